/*
 * Base binding for a list screen with a container, image, progress bar, a RecyclerView inside a
 * SmartRefreshLayout, and an empty-state view. It keeps these views as final fields, along with
 * the FeedListViewModel it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.feedback.list.FeedListViewModel;

public abstract class RefreshProgressBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final View emptyView;
   @NonNull
   public final ImageView image;
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   /**
    * Starts null until a concrete binding sets it.
    */
   @Bindable
   public FeedListViewModel mViewModel;

   /**
    * Each view field is assigned once at construction. localFieldCount goes to ViewDataBinding as
    * the number of observable slots.
    */
   public RefreshProgressBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView image, ImageView iconView, ProgressBar progressBar, RelativeLayout headerLayout, RecyclerView listView, SmartRefreshLayout refreshLayout, View emptyView, TextView messageView) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.image = image;
      this.progressBar = progressBar;
      this.listView = listView;
      this.refreshLayout = refreshLayout;
      this.emptyView = emptyView;
   }
}
