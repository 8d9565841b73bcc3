/*
 * Binds a list screen to a FeedListViewModel. The view model's item list and item binding feed a
 * RecyclerView adapter, two ObservableInt values set the visibility of the progress bar and the
 * refresh layout, and refresh and load-more commands are attached to the refresh layout.
 * Notifications from the three observables, and calls to setVariable, only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits and reapplies just the view
 * groups whose bits are set. Views are located once, in the constructor, through mapBindings.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feedback.list.FeedListViewModel;

public class ListFragmentBinding extends RefreshProgressBinding  {

    /**
     * Maps layout ids of views with no binding expression to their slot in the bindings array.
     * Slots 0 to 3 hold the tagged views, so these ids take slots 4 to 9 of the 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int i = 4;        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, i);
        sViewsWithIds.put(R.id.loadingContainer, 5);
        sViewsWithIds.put(R.id.backImage, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.emptyImage, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Dirty bits are 0x1 item list, 0x2 progress visibility, 0x4 empty visibility, 0x8 the
     * viewModel variable and 0x10 full invalidation, always read and written under
     * synchronized(this). The field starts at -1, with every bit set, until the constructor's
     * invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public ListFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, collecting tagged and id-listed views into a 10-element array
        // that the private constructor casts into typed fields; a view of an unexpected type fails
        // there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3 // 3 is numBindings
                ,(android.widget.FrameLayout) bindings[5]
                ,(android.widget.ImageView) bindings[6]
                ,(android.widget.ImageView) bindings[9]
                ,(android.widget.ProgressBar) bindings[3]
                ,(android.widget.RelativeLayout) bindings[8]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
                ,(com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                ,(android.view.View) bindings[4]
                ,(android.widget.TextView) bindings[7]
        );
        // views
        this.listView.setTag(null);
        // Clearing the layout tags leaves these as ordinary views, and setRootTag then marks the
        // root with this binding.
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views get default values even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask tested in executeBindings
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by an observable change that has
            // not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id handled here. The object is cast to FeedListViewModel, so
        // an object of another type throws ClassCastException, and any other id returns false
        // without touching state.
        if (1 == variableId) {
            this.mViewModel = (FeedListViewModel) variable;
            synchronized(this) {
                // Bit 0x8 is in every mask, so a new view model re-reads all of its fields and
                // moves every listener registration onto its observables.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the item
        // list, 1 progress visibility and 2 empty visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelList(androidx.databinding.ObservableList ViewModelList, int fieldId) {
        // Other fieldId values return false and leave the flags alone; returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.feedback.list.FeedListViewModel ViewModel = mViewModel;
        // Visibility defaults stay 0, which is View.VISIBLE, whenever the view model or its
        // observable is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility = 0;
        androidx.databinding.ObservableList ViewModelList = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        app.mvvm.core.binding.command.BindingCommand ViewModelRefreshCommand = null;
        app.mvvm.core.binding.command.BindingCommand ViewModelLoadMoreCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.list
                        ViewModelList = ViewModel.items;
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = ViewModel.itemBinding;
                    }
                    // Points listener slot 0 at the current list and drops any previous one. With
                    // a null view model the slot is cleared, so an old list stops triggering
                    // rebinds.
                    updateRegistration(0, ViewModelList);
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.refreshCommand
                        ViewModelRefreshCommand = ViewModel.refreshCommand;
                        // read ViewModel.loadMoreCommand
                        ViewModelLoadMoreCommand = ViewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableInt ViewModelProgressVisibility = null;
                    if (ViewModel != null) {
                        // read ViewModel.progressVisibility
                        ViewModelProgressVisibility = ViewModel.progressVisibility;
                    }
                    updateRegistration(1, ViewModelProgressVisibility);


                    if (ViewModelProgressVisibility != null) {
                        // read ViewModel.progressVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility = ViewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableInt ViewModelEmptyVisibility = null;
                    if (ViewModel != null) {
                        // read ViewModel.emptyVisibility
                        ViewModelEmptyVisibility = ViewModel.emptyVisibility;
                    }
                    updateRegistration(2, ViewModelEmptyVisibility);


                    if (ViewModelEmptyVisibility != null) {
                        // read ViewModel.emptyVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility = ViewModelEmptyVisibility.get();
                    }
            }
        }
        // Suppose progressVisibility is set to View.GONE. That fires onFieldChange(1, ..., 0) and
        // sets 0x2. Since 0x2 & 0x1a is nonzero, the progress bar is updated here. Since 0x2 &
        // 0x19 is zero, the adapter is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only when the list observable, the view model or full invalidation is dirty,
            // handing the current item binding and list to the RecyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, ViewModelItemBinding, ViewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The refresh layout's visibility follows the emptyVisibility observable, under bit
            // 0x4.
            this.refreshLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reattaches both commands together whenever the view model changes; with a null view
            // model both are passed as null.
            app.mvvm.core.binding.BindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelRefreshCommand, ViewModelLoadMoreCommand);
        }
    }
}
