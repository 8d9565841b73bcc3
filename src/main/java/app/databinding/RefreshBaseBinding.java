/*
 * Abstract data-binding base for a pull-to-refresh list screen tied to a DiamondDetailViewModel.
 * It holds the container frame, back image, progress bar, RecyclerView, SmartRefreshLayout and
 * empty-state view for subclasses and callers. The constructor forwards the component, root and
 * observable-slot count to ViewDataBinding and then stores the views.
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

import app.diamond.detail.DiamondDetailViewModel;

public abstract class RefreshBaseBinding extends ViewDataBinding {
    @Bindable
    public DiamondDetailViewModel viewModel;
    @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final View emptyView;

  public RefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView backImage, ImageView right2Image, ProgressBar progressBar,
      RelativeLayout navTitleLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View emptyView, TextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }
}
