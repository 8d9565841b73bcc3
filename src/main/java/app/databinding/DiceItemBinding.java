/*
 * Binds one die tile to a StepCountItemViewModel. The selected state picks the background of
 * secondLayout and hides or shows iconImage, the die number picks the cover image, and the click
 * command is attached to secondLayout. setVariable and the stepField listener only record dirty
 * bits and request a rebind; executeBindings later reads the bits, re-registers the listener and
 * pushes values into the views. The bits are 0x1 for a stepField change, 0x2 for a new view model
 * and 0x4 for invalidateAll, all kept in mDirtyFlags under the object's lock.
 */
package app.databinding;

import com.qr.quizking.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.quiz.ui.dialog.steps.StepCountItemViewModel;
import com.qr.quizking.base.MyApplication;

@SuppressWarnings("unchecked")
public class DiceItemBinding extends CoverBaseBinding {

    // views
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final ImageView iconImage;

    public DiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag because no id map is given: 0 firstLayout, 1 secondLayout,
        // 2 iconImage, 3 the cover image handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // the views are looked up once and handed to the base class
    private DiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            final Object[] bindings) {
        // The 1 is the single observable slot, which updateRegistration and onFieldChange use for
        // stepField.
        super(bindingComponent, root, 1, (ImageView) bindings[3]);
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks in executeBindings (0x7 and 0x6), so every view is
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // Null is accepted. executeBindings then falls back to number 0, not selected, and no
            // click command. A wrong type throws ClassCastException here.
            this.viewModel = (StepCountItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Observers of this binding are told that variable 1 changed. The rebind itself is
            // scheduled only by requestRebind.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStepField((ObservableField<com.qr.quizking.bean.StepCountBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStepField(ObservableField<com.qr.quizking.bean.StepCountBean> ViewModelStepField, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the base class schedule a rebind, and bit 0x1 tells executeBindings to reread the
        // bean but not the click command.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A change that arrives while views are
        // being set then adds new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStepFieldSelect = 0;
        int viewModelStepFieldNum = 0;
        com.qr.quizking.bean.StepCountBean viewModelStepFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStepFieldSelect1 = false;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableSecondLayoutContextSecondLayoutContext2131230977AppCompatResourcesGetDrawableSecondLayoutContextSecondLayoutContext2131230976 = null;
        app.mvvm.core.binding.command.BindingCommand viewModelClickCommand = null;

        StepCountItemViewModel viewModel = this.viewModel;
        ObservableField<com.qr.quizking.bean.StepCountBean> viewModelStepField = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a stepField change alone gives 0x1, and 0x1 & 0x6 is 0, so the click
            // command is neither reread nor reattached.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }

            if (viewModel != null) {
                // read viewModel.stepField
                viewModelStepField = viewModel.stepField;
            }
            // Points the slot 0 listener at the current stepField. With a null view model this
            // passes null, which drops the old listener.
            updateRegistration(0, viewModelStepField);


            if (viewModelStepField != null) {
                // read viewModel.stepField.get()
                viewModelStepFieldGet = viewModelStepField.get();
            }


            // With no view model, no field or a null bean, num and select stay 0. The die then
            // shows as unselected with number 0.
            if (viewModelStepFieldGet != null) {
                // read viewModel.stepField.get().num
                viewModelStepFieldNum = viewModelStepFieldGet.getNum();
                // read viewModel.stepField.get().select
                viewModelStepFieldSelect = viewModelStepFieldGet.isSelect();
            }

            // read viewModel.stepField.get().select == 1 ? true : false
            androidxDatabindingViewDataBindingSafeUnboxViewModelStepFieldSelect1 = viewModelStepFieldSelect == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelStepFieldSelect1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // the background depends on whether the die is selected
            AppCompatResourcesGetDrawableSecondLayoutContextSecondLayoutContext2131230977AppCompatResourcesGetDrawableSecondLayoutContextSecondLayoutContext2131230976 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStepFieldSelect1) ? (AppCompatResources.getDrawable(this.secondLayout.getContext(), R.drawable.bg_dice_selected)) : (AppCompatResources.getDrawable(this.secondLayout.getContext(), R.drawable.bg_dice_unselected)));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondLayout, AppCompatResourcesGetDrawableSecondLayoutContextSecondLayoutContext2131230977AppCompatResourcesGetDrawableSecondLayoutContextSecondLayoutContext2131230976);
            // Selected (select == 1) hides the icon with INVISIBLE, which keeps its space in the
            // layout; any other value shows it.
            this.iconImage.setVisibility((androidxDatabindingViewDataBindingSafeUnboxViewModelStepFieldSelect1) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            // The mipmap is looked up by name, so num 3 gives card_monopoly_die_3_icon.
            // getIdentifier returns 0 when no resource has that name.
            this.coverImage.setImageResource(MyApplication.getInstance().getResources().getIdentifier("card_monopoly_die_" + viewModelStepFieldNum + "_icon", "mipmap", MyApplication.getInstance().getPackageName()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs only for a new view model or invalidateAll, so the click handling on
            // secondLayout is not reset on each stepField change.
            app.mvvm.core.binding.BindingAdapters.onClickCommand(this.secondLayout, viewModelClickCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
