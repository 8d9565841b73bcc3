/*
 * Binds a pull-to-refresh list screen to a WithdrawDetailViewModel. The view model's item list and
 * item binding feed the RecyclerView adapter, two ObservableInt values set view visibilities, and
 * its refresh and load-more commands are attached to the SmartRefreshLayout. The three observables
 * use registration slots 0 to 2, and each has its own dirty bit. executeBindings tests masks that
 * combine a source's bit with the view-model and invalidate-all bits, so a single observable
 * change updates only the views that depend on it.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.withdraw.detail.observer.WithdrawDetailViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.mvvm.core.binding.BindingAdapters;
import app.mvvm.core.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class RefreshListBinding4 extends BaseRefreshBinding {

    /**
     * Slots 4 to 9 are found by id; slots 0 to 3 (root, refresh layout, list, progress bar) come
     * from binding tags.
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
     * Bits: 0x1 items, 0x2 emptyVisibility, 0x4 loadingVisibility, 0x8 viewModel, 0x10 invalidate
     * all.
     */
    public long dirtyFlags = -1;


    public RefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // receives the views collected by mapBindings
    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for items, emptyVisibility and
        // loadingVisibility.
        super(bindingComponent, root, 3, (FrameLayout) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[9], (ProgressBar) bindings[3], (RelativeLayout) bindings[8],
                (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (View) bindings[4],
                (TextView) bindings[7]);

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.progressBar.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. It sets 0x8, which is part of every mask in executeBindings,
     * so a new view model refreshes the adapter, the commands and both visibilities.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (WithdrawDetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot passed to updateRegistration, so 0, 1 and 2 route to the items,
     * empty and loading handlers; an unknown slot returns false and triggers nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the list dirty and asks for a rebind by returning true.
     */
    private boolean onChangeViewModelItems(ObservableList viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisibility(ObservableInt viewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(ObservableInt viewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a snapshot of the flags, so bits that another thread sets during this pass
        // carry over to the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawDetailViewModel viewModel = this.viewModel;
        // Visibility values default to 0, which is View.VISIBLE, when the view model or its
        // ObservableInt is null.
        int viewModelEmptyVisibilityGet = 0;
        ObservableList viewModelItems = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelOnRefreshCommand = null;
        int viewModelLoadingVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means items, viewModel or invalidate all. For example, an items change alone
            // (0x1) matches this mask but not 0x18, 0x1a or 0x1c, so only the adapter is rebuilt.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                updateRegistration(0, viewModelItems);


            }
            // The commands come from plain getters, not observables, so a command replaced inside
            // the same view model is picked up only after setVariable or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelEmptyVisibility = null;

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                // Registration runs even when the value is null, so swapping the view model drops
                // the listener on the old ObservableInt.
                updateRegistration(1, viewModelEmptyVisibility);

                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelLoadingVisibility = null;

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(2, viewModelLoadingVisibility);

                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter receives the current item binding and observable list; the remaining
            // optional arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.refreshLayout.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only when 0x8 or 0x10 is set, so both commands are always bound together.
            BindingAdapters.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }

    // flag mapping
    // flag 0 = viewModel.items
    // flag 1 = viewModel.emptyVisibility
    // flag 2 = viewModel.loadingVisibility
    // flag 3 = viewModel
    // end flag mapping
}
