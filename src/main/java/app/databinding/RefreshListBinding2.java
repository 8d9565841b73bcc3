/*
 * Base binding for a list screen. It holds the image, RecyclerView, SmartRefreshLayout and title
 * view as final fields, plus the SlotRecordViewModel they show. RefreshListBindingImpl fills these
 * fields and wires up the list and the refresh commands.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.quiz.ui.dialog.diamond.SlotRecordViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {
   @NonNull
   public final ImageView image;
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   @NonNull
   public final TextView titleView;
   /**
    * Set by setVariable in RefreshListBindingImpl; null binds a null list and null commands.
    */
   @Bindable
   public SlotRecordViewModel mViewModel;

   public RefreshListBinding2(Object bindingComponent, View root, int localFieldCount, ImageView image, RecyclerView listView, SmartRefreshLayout refreshLayout, TextView titleView, TextView labelView) {
      super(bindingComponent, root, localFieldCount);
      this.image = image;
      this.listView = listView;
      this.refreshLayout = refreshLayout;
      this.titleView = titleView;
   }
}
