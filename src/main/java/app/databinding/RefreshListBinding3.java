/*
 * Binds an invite view model to a pull-to-refresh list. Its items list and item binding feed the
 * RecyclerView adapter, its loading-visibility int sets the refresh layout's visibility, and its
 * refresh and load-more commands are attached to that layout. setVariable and onFieldChange only
 * set dirty bits. requestRebind then schedules executeBindings, which takes and clears the bits
 * under the object lock and updates only the views whose inputs changed.
 */
package app.databinding;

import com.qr.quizking.R;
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.invent.ui.InviteViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBinding3 extends RefreshBinding {
    // View ids mapped to their binding indices for views without bound expressions
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    // Bit 1: items, bit 2: loading visibility, bit 4: variable set, bit 8: full rebind
    public long dirtyFlags = -1;

    static {
        // Indices 3 to 8 are views without binding expressions, so mapBindings finds them by id;
        // indices 0 to 2 are the root, refresh layout and recycler view, which it finds through
        // their binding tags.
        idToIndex.put(R.id.status_bar_view, 3);
        idToIndex.put(R.id.loadingContainer, 4);
        idToIndex.put(R.id.backImage, 5);
        idToIndex.put(R.id.titleView, 6);
        idToIndex.put(R.id.titleLayout, 7);
        idToIndex.put(R.id.emptyImage, 8);
    }

    public RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per indexed view, and the private constructor
        // casts each slot to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToIndex));
    }

    private RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings: items at
        // slot 0 and loading visibility at slot 1. The casts must follow the superclass parameter
        // order, or views end up swapped or a ClassCastException is thrown.
        super(bindingComponent, root, 2, (FrameLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[8], (RelativeLayout) bindings[7], (SmartRefreshLayout) bindings[1], (View) bindings[3], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Replaces the -1 initializer with bit 8, the full-rebind bit, so the first pass
            // writes every view, including the item-animator reset.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 8 left by construction, is a change executeBindings has
            // not yet consumed.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false. A view model of another type
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            this.viewModel = (InviteViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only the whole-object change id 0 marks the slot dirty. Returning true lets the
                // base class schedule a rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the bits are snapshotted and zeroed under the lock, a change that arrives
            // during this pass sets fresh bits for another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ObservableList viewModelItems = null;
        app.mvvm.core.binding.command.BindingCommand viewModelRefreshCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableInt viewModelLoadingVisibility = null;
        int viewModelLoadingVisibility1 = 0;
        app.mvvm.core.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        InviteViewModel viewModel = this.viewModel;
        // 15 covers all four bits; if none is set, nothing below runs.
        if ((dirtyFlags & 15) != 0) {
            // 13 is items (1), variable (4) and full rebind (8), so a new view model or a changed
            // list re-reads both items and itemBinding. With a null view model both stay null, and
            // updateRegistration drops the old listener at slot 0.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                this.updateRegistration(0, viewModelItems);
            }
            // 12 is variable or full rebind only. The commands are plain fields and are never
            // observed, so a field change alone does not refresh them.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
            // 14 is loading visibility (2), variable or full rebind. Example: when only
            // loadingVisibility fires, the flags are 2, so only this read and the refresh layout
            // visibility write run; the adapter and commands are skipped. A null observable leaves
            // visibility at 0.
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelLoadingVisibility = viewModel.loadingVisibility;
                }
                this.updateRegistration(1, viewModelLoadingVisibility);
                if (viewModelLoadingVisibility != null) {
                    viewModelLoadingVisibility1 = viewModelLoadingVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only on a full rebind, because the animator setting does not depend on the view
            // model.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 13) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 14) != 0) {
            this.refreshLayout.setVisibility(viewModelLoadingVisibility1);
        }
        if ((dirtyFlags & 12) != 0) {
            app.mvvm.core.binding.BindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
}
