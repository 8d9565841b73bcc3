/*
 * Abstract data-binding base for a refreshable list screen. It keeps the frame, image, progress
 * bar, recycler list, refresh layout and empty-state view that a subclass constructor supplies,
 * plus a bindable view-model field.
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

import app.withdraw.detail.observer.WithdrawDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView listView;
    @Bindable
    public WithdrawDetailViewModel viewModel;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView, ImageView ivBack, ProgressBar progressBar, RelativeLayout rlTitle, RecyclerView listView, SmartRefreshLayout refreshLayout, View emptyView, TextView tvTitle) {
        // The superclass receives the binding component, the root and the number of observable
        // slots a subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }
}
