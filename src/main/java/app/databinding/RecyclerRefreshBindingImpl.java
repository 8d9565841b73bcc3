/*
 * Connects a RecyclerView inside a SmartRefreshLayout to a MonopolyRecordViewModel. The view
 * model's records list and itemBinding feed the list adapter, and its loadMore and refresh
 * commands are attached to the refresh layout. The records list is watched in slot 0, so a list
 * change sets bit 0x1 and resets the adapter. Replacing the view model sets bit 0x2 and rebinds
 * both the adapter and the commands.
 */
package app.databinding;

import com.qr.quizking.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import app.quiz.ui.dialog.listeners.MonopolyRecordViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.mvvm.core.binding.BindingAdapters;
import app.mvvm.core.binding.command.BindingCommand;

public class RecyclerRefreshBindingImpl extends RecyclerRefreshBindingBase {

    /**
     * Two layout ids fill slots 3 and 4. The root (slot 0), the refresh layout (slot 1) and the
     * recycler view (slot 2) are found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecyclerRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One field is watched: the records list in slot 0. Slot 1 is passed as the refreshLayout
        // argument, so it ends up in the parent's field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // refreshLayout is assigned by the parent constructor, so its tag can only be cleared
        // after super returns.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x4 alone is enough, since both masks 0x7 and 0x6 include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 1 stores the view model and sets bit 0x2. Both masks cover that bit, so a new view model
     * rebinds the adapter and the commands. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            mViewModel = (MonopolyRecordViewModel) variable;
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
     * Only fieldId 0 marks the list dirty and asks for a rebind. Bit 0x1 is covered only by mask
     * 0x7, so the commands are left alone.
     */
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a list change leaves the flags at 0x1. Then 0x1 & 0x6 is 0, so the commands are not
     * re-read, but 0x1 & 0x7 is 0x1, so records and itemBinding are read again and the adapter is
     * set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BindingCommand viewModelLoadMoreCommand = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelRefreshCommand = null;
        ObservableList viewModelItems = null;
        MonopolyRecordViewModel viewModel = mViewModel;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                        }
                }

                // This read runs whenever any bit is set, because the adapter call below uses the
                // same 0x7 mask.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.records;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot 0 list listener to the current records list, or removes it when
                // there is no view model.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both commands are set in one call, and both are null when the view model is null.
            BindingAdapters.setLoadMoreAndRefreshCommands(this.refreshLayout, viewModelLoadMoreCommand, viewModelRefreshCommand);
        }
    }
    /**
     * This all-ones start value is replaced by 0x4 when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
