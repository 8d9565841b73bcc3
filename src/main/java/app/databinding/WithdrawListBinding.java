/*
 * Binds a refreshable list layout to a CoinDetailViewModel. The model's items list and item
 * binding feed a RecyclerView adapter, and its progress and empty visibilities drive the loading
 * bar and the refresh layout. Its refresh and load-more commands attach to the SmartRefreshLayout.
 * Changes flow through bits in mDirtyFlags: onFieldChange, setVariable and invalidateAll set them,
 * and executeBindings consumes them and updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.qr.quizking.R;

import app.mvvm.core.binding.command.BindingCommand;
import app.mvvm.core.binding.BindingAdapters;
import app.coin.detail.CoinDetailViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class WithdrawListBinding extends RefreshListBinding  {

    /**
     * Maps view ids to array slots 4 through 9 for views that have no binding expression.
     * mapBindings finds these by id rather than by binding tag, and the constructor leaves their
     * tags alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.loadingContainer, 5);
        sViewsWithIds.put(R.id.backImage, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.emptyImage, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * mapBindings fills a 10-slot array: slots 0 to 3 by binding tag and slots 4 to 9 through
     * sViewsWithIds.
     */
    public WithdrawListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The superclass receives slots 1 to 9 in its own parameter order; its emptyView parameter
     * gets slot 4, the view registered under status_bar_view. The 3 is the number of observable
     * slots: items, progressVisibility and emptyVisibility.
     */
    private WithdrawListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Only slots 0 to 3 carried binding tags, so only those four views have their tags
        // cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit 0x10, which every mask in executeBindings contains, so
        // the first pass sets every bound property.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Id 1 is the only variable, and its value must be a CoinDetailViewModel or null. Bit 0x8
     * reruns every section, since each mask contains it; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (CoinDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
     * Slots 0, 1 and 2 are the items list, progressVisibility and emptyVisibility registered in
     * executeBindings. Each handler marks bit 0x1, 0x2 or 0x4 when fieldId is 0, and a true result
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return viewModelItems((ObservableList) object, fieldId);
            case 1 :
                return viewModelProgressVisibility((ObservableInt) object, fieldId);
            case 2 :
                return viewModelEmptyVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean viewModelItems(ObservableList mViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean viewModelProgressVisibility(ObservableInt mViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean viewModelEmptyVisibility(ObservableInt mViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then fills locals that default to null or 0.
     * With a null model, the adapter gets null items and a null item binding, and both
     * visibilities become 0, which is View.VISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelItems = null;
        int viewModelProgressVisibilityGet = 0;
        CoinDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        ItemBinding viewModelItemBinding = null;
        int viewModelEmptyVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 combines items, the model bit and full rebind, so any reported change to
            // the list reruns setAdapter with the current list and item binding.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableInt viewModelProgressVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.progressVisibility;
                    }
                    updateRegistration(1, viewModelProgressVisibility);
                    if (viewModelProgressVisibility != null) {
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            // The commands are plain fields with no listener, so mask 0x18 refreshes them only on
            // a new model or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableInt viewModelEmptyVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(2, viewModelEmptyVisibility);
                    if (viewModelEmptyVisibility != null) {
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loadingBar.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // The model's emptyVisibility is applied to refreshLayout; this binding never sets
        // emptyView's visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.refreshLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Refresh and load-more commands are attached to refreshLayout together; with a null
            // model, both are passed as null.
            BindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // one bit per observed field, 0x8 for the view model, 0x10 for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
