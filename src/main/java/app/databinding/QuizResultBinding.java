/*
 * Binds two text views of the quiz result layout to a SlotsViewModel's gold and time strings, and
 * hands the other twenty views, found by id, to AdTemplateBinding. setVariable and the two
 * observable strings set bits in mDirtyFlags. The framework then calls executeBindings, which
 * snapshots and clears the flags under the lock, recomputes only the texts whose bits are set and
 * re-registers listeners on the observables. The bits are 0x1 for a gold text change, 0x2 for a
 * time text change, 0x4 for a replaced view model and 0x8 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.slots.SlotsViewModel;

import com.qr.quizking.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class QuizResultBinding extends AdTemplateBinding {

    /**
     * Slot indexes 3 to 22 are for views looked up only by id; slots 0 to 2 belong to the root and
     * the two data-bound text views, which mapBindings finds by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        QuizResultBinding.sViewsWithIds.put(
                R.id.loadingContainer,
                3);
        QuizResultBinding.sViewsWithIds.put(
                R.id.backImage,
                4);
        QuizResultBinding.sViewsWithIds.put(
                R.id.image_three,
                5);
        QuizResultBinding.sViewsWithIds.put(
                R.id.panel_center,
                6);
        QuizResultBinding.sViewsWithIds.put(
                R.id.list_one,
                7);
        QuizResultBinding.sViewsWithIds.put(
                R.id.list_two,
                8);
        QuizResultBinding.sViewsWithIds.put(
                R.id.list_three,
                9);
        QuizResultBinding.sViewsWithIds.put(
                R.id.image_two,
                10);
        QuizResultBinding.sViewsWithIds.put(
                R.id.panel_bottom,
                11);
        QuizResultBinding.sViewsWithIds.put(
                R.id.text_two,
                12);
        QuizResultBinding.sViewsWithIds.put(
                R.id.image_four,
                13);
        QuizResultBinding.sViewsWithIds.put(
                R.id.text_one,
                14);
        QuizResultBinding.sViewsWithIds.put(
                R.id.header_layout,
                15);
        QuizResultBinding.sViewsWithIds.put(
                R.id.header_icon_start,
                16);
        QuizResultBinding.sViewsWithIds.put(
                R.id.header_icon_end,
                17);
        QuizResultBinding.sViewsWithIds.put(
                R.id.rl_ad_view,
                18);
        QuizResultBinding.sViewsWithIds.put(
                R.id.ad_container,
                19);
        QuizResultBinding.sViewsWithIds.put(
                R.id.myTemplate,
                20);
        QuizResultBinding.sViewsWithIds.put(
                R.id.frame_center,
                21);
        QuizResultBinding.sViewsWithIds.put(
                R.id.center_text,
                22);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public QuizResultBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // The array has 23 slots: the root, the two bound text views and the twenty id-only views.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        23,
                        null,
                        QuizResultBinding.sViewsWithIds));
    }

    private QuizResultBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root, @Nullable
            final Object[] bindings) {
        // A local field count of 2 reserves listener slots 0 and 1, which updateRegistration uses
        // for goldText and timeText respectively.
        super(
                bindingComponent,
                root,
                2,
                ((FrameLayout) bindings[19]),
                ((FrameLayout) bindings[3]),
                ((ImageView) bindings[4]),
                ((ImageView) bindings[10]),
                ((ImageView) bindings[5]),
                ((ImageView) bindings[13]),
                ((ImageView) bindings[16]),
                ((ImageView) bindings[17]),
                ((RelativeLayout) bindings[15]),
                ((LinearLayout) bindings[6]),
                ((TemplateView) bindings[20]),
                ((FrameLayout) bindings[21]),
                ((RelativeLayout) bindings[18]),
                ((RelativeLayout) bindings[11]),
                ((RecyclerView) bindings[7]),
                ((RecyclerView) bindings[8]),
                ((RecyclerView) bindings[9]),
                ((TextView) bindings[14]),
                ((TextView) bindings[22]),
                ((TextView) bindings[12]));
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Each bound view's binding tag is cleared once mapBindings has matched it.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // invalidate flags to handle the case where setValue() was called
        // before layout was created.
        synchronized (this) {
            // Construction starts with only the invalidate-all bit (0x8), which satisfies both the
            // 0xd and 0xe masks, so the first pass fills both texts.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset inside the lock, so changes that arrive while views are
            // being written set fresh bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelGoldTextGet = null;
        String viewModelTimeTextGet = null;
        ObservableField<String> viewModelTimeText = null;
        // mViewModel is not declared in this class, so it is inherited from AdTemplateBinding; a
        // null model leaves both strings null.
        SlotsViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelGoldText = null;

        // 0xf is the union of all four cause bits, so this block runs whenever any rebind cause is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8|0x4|0x1, so the gold text is re-read on a full invalidate, a model swap or
            // a gold change, but not when only the time text changed (0x2 & 0xd = 0).
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.getGoldText()
                viewModelGoldText = (viewModel != null) ? viewModel.getGoldText() : null;
                // Registers a change listener on goldText in slot 0 and replaces any earlier one;
                // a null value leaves the slot unwatched.
                this.updateRegistration(0, viewModelGoldText);


                if (viewModelGoldText != null) {
                    // read viewModel.getGoldText().get()
                    viewModelGoldTextGet = viewModelGoldText.get();
                }
            }
            // 0xe = 0x8|0x4|0x2 is the time-text counterpart; for example, a model swap (0x4)
            // matches both masks and refreshes both texts.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.getTimeText()
                viewModelTimeText = (viewModel != null) ? viewModel.getTimeText() : null;
                this.updateRegistration(1, viewModelTimeText);


                if (viewModelTimeText != null) {
                    // read viewModel.getTimeText().get()
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
            }
        }
        // Text updates use the same masks as the reads, so a view is touched only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGoldTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            final Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (SlotsViewModel) variable;
            synchronized (this) {
                // Bit 0x4 marks the model as replaced, so both observable fields must be re-read
                // and re-registered from the new model.
                this.mDirtyFlags |= 0x4L;
            }
            // notifyPropertyChanged(1) tells observers of this binding that variable 1 changed,
            // and a rebind is then scheduled.
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for goldText and 1 for
        // timeText; unknown slots report no change.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelGoldText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoldText(
            final ObservableField<String> ViewModelGoldText, final int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField reports for a whole-value change; returning true
            // makes the base class schedule a rebind with bit 0x1 pending.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTimeText(
            final ObservableField<String> ViewModelTimeText, final int fieldId) {
        switch (fieldId) {
            // This handler matches the gold handler but sets 0x2, so only the time text view,
            // mboundView2, is refreshed.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
