/*
 * Binds a RecyclerView to a StepCountViewModel's observable item list and item layout. Bit 0x1
 * marks a list change, 0x2 a new view model and 0x4 a full invalidation. executeBindings reads
 * items and itemBinding, registers the list under local field id 0, and passes both to
 * BindingRecyclerViewAdapters.setAdapter whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import com.qr.quizking.BR;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ui.dialog.steps.StepCountViewModel;
import com.qr.quizking.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecyclerListBinding extends BaseListBinding  {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 (root and list) come from binding tags, and this table places the icon and
        // empty text in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
    }
    
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    
    public long mDirtyFlags = -1L;

    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the item list registered in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemList = (RecyclerView) bindings[1];
        this.itemList.setTag(null);
        
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit, and it is the only bit that turns off the item
                // animator.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (StepCountViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * A list notification arriving as BR._all marks bit 0x1. Returning true makes the library
     * schedule a rebind, which calls setAdapter again.
     */
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StepCountViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelItems;
        // With a null view model both values are null, and updateRegistration with null drops any
        // earlier list listener.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelItemBinding = null;
                    viewModelItems = null;
                }
                updateRegistration(0, viewModelItems);
        } else {
                viewModelItemBinding = null;
                viewModelItems = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reached only on full invalidation, such as the constructor's call. A new view model
            // or a list change leaves the animator setting alone.
            this.itemList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list change sets only 0x1, and 0x1 & 0x7 is nonzero, so setAdapter runs
            // again with the same itemBinding and the current list.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
