/*
 * Binds one row of a web ad list (an icon, title, description, action button and gold label) to a
 * WebAdListItemViewModel. setVariable and the two field-change handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock, re-reads itemField, statusText and clickCommand as needed, and writes them into the
 * views. Each bit mask tested there decides which views are refreshed, so a change to one field
 * leaves the other views untouched.
 */
package app.databinding;

import com.qr.quizking.R;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qr.quizking.bean.AdWebBean;

import app.ui.adweb.WebAdListItemViewModel;
import app.mvvm.core.binding.BindingAdapters;
import app.mvvm.core.binding.command.BindingCommand;

public class AdItemBinding extends AdItemBindingBase {

    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.TextView goldView;

    /**
     * Views are found through their binding tags, because no id table is passed. This fills six
     * slots, one for each view field below.
     */
    public AdItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private AdItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields: slot 0 is viewModel.itemField and slot
        // 1 is viewModel.statusText. These match the cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
        );
        // mapBindings fixes the slot order: slot 0 is the root layout and slots 1 to 5 are the
        // child views. The tag that located each view is cleared after the cast.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[4];
        this.actionView.setTag(null);
        this.goldView = (android.widget.TextView) bindings[5];
        this.goldView.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass binds every view. It overwrites the all-ones start
        // value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    /**
     * Setting only the rebind-everything bit is enough, because every mask tested in
     * executeBindings (0xf, 0xd, 0xe and 0xc) contains 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any flag is set until executeBindings takes the flags and
     * zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known; it stores the view model, sets bit 0x4 and schedules a rebind.
     * Any other id changes nothing and returns false. Because masks 0xd, 0xe and 0xc all contain
     * 0x4, a new view model refreshes every view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            mViewModel = (WebAdListItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
     * returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemField((ObservableField<AdWebBean.Item>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemField(ObservableField<AdWebBean.Item> ViewModelItemField, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the item
        // dirty. Returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        // Follows the same rule as the item handler but sets bit 0x2. Only mask 0xe covers that
        // bit, so a status text change rewrites just the action view's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only statusText changed, the flags are 0x2. Then 0x2 & 0xd is 0, so the item
     * views are skipped, and 0x2 & 0xe is 0x2, so actionView gets the new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelItemFieldGold = 0;
        int viewModelItemFieldId = 0;
        int viewModelItemFieldStatus = 0;
        java.lang.String viewModelStatusTextJavaLangStringGetResourcesGetStringJavaLangObjectViewModelItemFieldGold = null;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.String viewModelItemFieldDesc = null;
        AdWebBean.Item viewModelItemFieldGetValue = null;
        ObservableField<AdWebBean.Item> viewModelItemField = null;
        java.lang.String viewModelItemFieldTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        WebAdListItemViewModel viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd combines the item field bit (0x1), the view model bit (0x4) and the
                // rebind-everything bit (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemField
                            viewModelItemField = viewModel.itemField;
                        }
                        // Moves the slot 0 listener to the current itemField, or drops it when the
                        // view model or the field is null. This lets later set calls on the field
                        // reach onFieldChange.
                        updateRegistration(0, viewModelItemField);


                        if (viewModelItemField != null) {
                            // read viewModel.itemField.get()
                            viewModelItemFieldGetValue = viewModelItemField.get();
                        }


                        // With no item, every value keeps its default: id 0, status 0, gold 0 and
                        // null texts.
                        if (viewModelItemFieldGetValue != null) {
                            // read viewModel.itemField.get().id
                            viewModelItemFieldId = viewModelItemFieldGetValue.getId();
                            // read viewModel.itemField.get().desc
                            viewModelItemFieldDesc = viewModelItemFieldGetValue.getDesc();
                            // read viewModel.itemField.get().status
                            viewModelItemFieldStatus = viewModelItemFieldGetValue.getStatus();
                            // read viewModel.itemField.get().title
                            viewModelItemFieldTitle = viewModelItemFieldGetValue.getTitle();
                            // read viewModel.itemField.get().gold
                            viewModelItemFieldGold = viewModelItemFieldGetValue.getGold();
                        }


                        // The gold string is formatted even when there is no item, so the gold
                        // view then shows the gold_amount string filled with 0.
                        viewModelStatusTextJavaLangStringGetResourcesGetStringJavaLangObjectViewModelItemFieldGold = goldView.getResources().getString(R.string.gold_amount, viewModelItemFieldGold);
                }
                // Mask 0xe combines the status text bit (0x2), the view model bit and the
                // rebind-everything bit.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.statusText
                            viewModelStatusText = viewModel.statusText;
                        }
                        updateRegistration(1, viewModelStatusText);


                        if (viewModelStatusText != null) {
                            // read viewModel.statusText.get()
                            viewModelStatusTextGetValue = viewModelStatusText.get();
                        }
                }
                // Mask 0xc holds only the view model and rebind-everything bits. The click command
                // is therefore re-read only when the view model is replaced or everything is
                // rebound.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.root, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the icon is the animated drawable resource named "gif_" followed by the item id
            if (BindingAdapters.isValidContext(this.icon.getContext())) {
                // This load runs only when BindingAdapters.isValidContext accepts the icon's
                // context. The drawable id is looked up by name at run time, and getIdentifier
                // returns 0 when no drawable has that name.
                Glide.with(this.icon.getContext()).asGif()
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                        .load(this.icon.getContext().getResources()
                                .getIdentifier("gif_" + viewModelItemFieldId, "drawable", this.icon.getContext().getPackageName()))
                        .into(this.icon);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelItemFieldTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelItemFieldDesc);

            // Status 1 selects the grey button background and grey text. Any other value,
            // including the default 0 when there is no item, selects the collect background and
            // white text.
            if (viewModelItemFieldStatus == 1) {
                this.actionView.setBackgroundResource(R.drawable.bg_task_button_grey);
            } else {
                this.actionView.setBackgroundResource(R.drawable.bg_task_button_collect);
            }

            if (viewModelItemFieldStatus == 1) {
                this.actionView.setTextColor(Color.parseColor("#666666"));
            } else {
                this.actionView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldView, viewModelStatusTextJavaLangStringGetResourcesGetStringJavaLangObjectViewModelItemFieldGold);
        }
        // The action view's text comes from statusText, not from the item. It is written under its
        // own mask, so it can change without touching the colours set above.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewModelStatusTextGetValue);
        }
    }
    /**
     * The all-ones start value keeps hasPendingBindings true until the constructor's invalidateAll
     * sets the real starting bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemField
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): rebind everything
    flag mapping end*/
}
