/*
 * Connects a SlotRecordViewModel to a refreshable list. Its observable item list goes into the
 * RecyclerView through the collection adapter library, and its refresh and load-more commands go
 * to the SmartRefreshLayout. Bits in mDirtyFlags (0x1 list changed, 0x2 view model replaced, 0x4
 * full refresh) decide which of these two steps executeBindings repeats.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.quiz.ui.dialog.diamond.SlotRecordViewModel;
import app.mvvm.core.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RefreshListBindingImpl extends RefreshListBinding2 {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final FrameLayout mboundView0;

   static {
      // Views found by id take slots 3 to 5; slots 0 to 2 are the tagged root, refresh layout and
      // list.
      sViewsWithIds.put(R.id.item_icon, 3);
      sViewsWithIds.put(R.id.title_text, 4);
      sViewsWithIds.put(R.id.empty_text, 5);
   }

   public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ImageView) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.listView.setTag(null);
      this.refreshLayout.setTag(null);
      this.setRootTag(root);
      synchronized (this) {
         // 0x4 is the full-refresh bit and is in both masks, so the first pass sets both the
         // adapter and the commands.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      SlotRecordViewModel viewModel = this.mViewModel;
      // Starts null so that a missing view model passes null commands to bindRefresh.
      BindingCommand refreshCommand = null;
      // Mask 7 covers every bit, so the list and item binding are re-read on any change.
      long itemsFlags = 7L & dirtyFlags;
      BindingCommand loadMoreCommand;
      ObservableList items;
      ItemBinding itemBinding;
      if (itemsFlags != 0L) {
         if (viewModel != null) {
            items = viewModel.getItems();
            itemBinding = viewModel.getItemBinding();
         } else {
            items = null;
            itemBinding = null;
         }
         // Slot 0 ties the list to bit 0x1 through onFieldChange.
         this.updateRegistration(0, items);
         // Commands are re-read only for a new view model or a full refresh. A list-only change
         // skips them and skips bindRefresh below. Example: the items change, dirtyFlags is 0x1,
         // setAdapter runs and bindRefresh does not.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            refreshCommand = viewModel.getRefreshCommand();
            loadMoreCommand = viewModel.getLoadMoreCommand();
         } else {
            loadMoreCommand = null;
         }
      } else {
         loadMoreCommand = null;
         itemBinding = null;
         items = null;
      }

      if (itemsFlags != 0L) {
         BindingRecyclerViewAdapters.setAdapter(this.listView, itemBinding, items, null, null, null, null);
      }

      if ((dirtyFlags & 6L) != 0L) {
         app.mvvm.core.binding.BindingAdapters.bindRefresh(this.refreshLayout, refreshCommand, loadMoreCommand);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the item list, is registered. A true result lets the base class schedule a
      // rebind, and only fieldId 0 marks the list dirty.
      if (localFieldId != 0) {
         return false;
      }
      ObservableList items = (ObservableList) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Id 1 is the view model. Bit 0x2 makes the next pass re-read both the list and the
      // commands, after observers are notified and a rebind is requested.
      if (1 == variableId) {
         this.mViewModel = (SlotRecordViewModel) variable;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(1);
         super.requestRebind();
      } else {
         handled = false;
      }
      return handled;
   }
}
