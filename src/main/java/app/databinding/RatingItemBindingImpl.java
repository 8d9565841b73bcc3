/*
 * Binds a static rating layout. It finds the views and clears their binding tags; because the
 * layout binds no data, each binding pass only resets the dirty bits. setVariable accepts the
 * view-model id but stores nothing.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import app.mvvm.core.base.BaseViewModel;

public class RatingItemBindingImpl extends RatingItemBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   @NonNull
   public final RelativeLayout mboundView0;

   static {
      // Views found by id fill slots 1 to 5; slot 0 is the tagged root layout.
      sViewsWithIds.put(R.id.dialog_body, 1);
      sViewsWithIds.put(R.id.title_text, 2);
      sViewsWithIds.put(R.id.rating_bar, 3);
      sViewsWithIds.put(R.id.empty_text, 4);
      sViewsWithIds.put(R.id.item_icon, 5);
   }

   public RatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local field slots means nothing observable is registered, which is why onFieldChange
      // always returns false.
      super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[1], (ScaleRatingBar) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      synchronized (this) {
         // 0x2 is the full-refresh bit; it only makes hasPendingBindings report true until the
         // next executeBindings.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      // With no data bound, clearing the bits is the whole pass.
      synchronized (this) {
         this.mDirtyFlags = 0L;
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Returns true for id 1 whatever its value, though a non-null object of another type fails
      // the cast. Other ids return false.
      if (1 == variableId) {
         // The layout declares the variable but binds nothing to it; only the type is checked.
         BaseViewModel viewModel = (BaseViewModel) variable;
      } else {
         handled = false;
      }
      return handled;
   }
}
