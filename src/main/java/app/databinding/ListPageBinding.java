/*
 * Binds a list page to a DiamondDetailViewModel. The items list and its item binding drive the
 * RecyclerView adapter, two ObservableInt values set the visibility of the progress bar and the
 * refresh layout, and the refresh and load-more commands are attached to the refresh layout.
 * Changes arrive through setVariable or three observable slots, and each of these only ORs a bit
 * into mDirtyFlags so the base class schedules a rebind. executeBindings then rereads and
 * reapplies only the groups whose mask meets the bits: 0x1 items, 0x2 progress, 0x4 empty, 0x8
 * view model, 0x10 invalidateAll.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.diamond.detail.DiamondDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class ListPageBinding extends RefreshBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views found by id take slots 4 to 9. Slots 0 to 3 (root, refresh layout, list, progress
        // bar) are found by tag, and the constructor clears those tags.
        viewIds.put(R.id.status_bar_view, 4);
        viewIds.put(R.id.loadingContainer, 5);
        viewIds.put(R.id.backImage, 6);
        viewIds.put(R.id.titleView, 7);
        viewIds.put(R.id.titleLayout, 8);
        viewIds.put(R.id.emptyImage, 9);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // the views are looked up once and handed to the base class
    private ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            final Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3, (FrameLayout) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[9], (ProgressBar) bindings[3], (RelativeLayout) bindings[8],
                (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (View) bindings[4],
                (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every group mask (0x19, 0x18, 0x1a, 0x1c), so a full invalidate
            // rebinds each view.
            mDirtyFlags = 0x10L;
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
            // A null view model is allowed. executeBindings then drops all three listeners, sets
            // both visibilities to 0 (View.VISIBLE) and gives the adapter null items and binding.
            this.viewModel = (DiamondDetailViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 items, 1 progressVisibility, 2
        // emptyVisibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // Only field id 0, the whole-object change, counts. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Bit 0x2 is met only by the 0x1a mask, so only progressVisibility is reread and applied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Bit 0x4 is met only by the 0x1c mask, so only the refresh layout's visibility is
        // reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change made during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelProgressVisibilityGet = 0;
        int viewModelEmptyVisibilityGet = 0;
        app.mvvm.core.binding.command.BindingCommand viewModelRefreshCommand = null;
        app.mvvm.core.binding.command.BindingCommand viewModelLoadMoreCommand = null;

        DiamondDetailViewModel viewModel = this.viewModel;
        ObservableList viewModelItems = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers items, a new view model or invalidateAll. Items and itemBinding are read
            // together because setAdapter takes both.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelItems);
            }
            // The commands are plain fields with no listener, so they are reread only for a new
            // view model or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
                // Points slot 1 at the current ObservableInt. A null value drops the old listener.
                updateRegistration(1, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // Slot 2 is re-pointed the same way for emptyVisibility.
                updateRegistration(2, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The int is passed unchanged to setVisibility. It stays 0 when the view model or
            // field is null.
            this.progressBar.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs again on each items change (bit 0x1) as well as for a new view model or
            // invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The refresh layout takes its visibility from emptyVisibility, not from
            // progressVisibility.
            this.refreshLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: a progressVisibility change sets only 0x2, and 0x2 & 0x18 is 0, so the
            // commands are not reattached.
            app.mvvm.core.binding.BindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
