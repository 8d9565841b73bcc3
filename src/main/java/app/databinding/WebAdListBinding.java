/*
 * Connects the ad-web view model's item list to the RecyclerView in slot 8 through the
 * binding-collection adapter, while slots 1 to 7 go to AbstractQuizResultBinding and slot 0 is
 * rootLayout. Setting the model marks 0x2, a change in the registered items list marks 0x1, and
 * invalidateAll marks 0x4. Any of them makes executeBindings read items and itemBinding again and
 * reset the adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_web_ad_list: the task list (binding_8) shows model.items with model.itemBinding.
 */
public class WebAdListBinding extends AbstractQuizResultBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    public long mDirtyFlags = -1L;

    public WebAdListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root, 1 to 7 for the superclass, 8 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WebAdListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single slot that watches the items list.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.ads.nativetemplates.TemplateView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (View) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel (id 1) is the list's model
        if (1 == variableId) {
            // Stored in the inherited mModel; a non-null value of another type throws
            // ClassCastException.
            this.mModel = (app.ui.adweb.AdWebViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells listeners on this binding that variable id 1 changed.
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is model.items
        if (localFieldId == 0 && fieldId == com.qr.quizking.BR._all) {
            // Observable list listeners report fieldId BR._all, so any insert, removal or change
            // in the list reaches this branch.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.adweb.AdWebViewModel model = mModel;
        androidx.databinding.ObservableList<app.ui.adweb.WebAdListItemViewModel> modelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<app.ui.adweb.WebAdListItemViewModel> modelItemBinding = null;
        // Example: the model's list gains an item, onFieldChange sets 0x1, 0x1 & 0x7 is non-zero,
        // and setAdapter runs again with the same list and item binding.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model both stay null, and null is passed for the item binding and the
            // items.
            if (model != null) {
                modelItems = model.getItems();
                modelItemBinding = model.getItemBinding();
            }
            // Registers slot 0 on the current list, or clears it when the list is null, so list
            // changes call onFieldChange.
            updateRegistration(0, modelItems);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, modelItemBinding, modelItems, null, null, null, null);
        }
    }
}
