/*
 * Abstract data-binding base for a screen with a SmartRefreshLayout, a RecyclerView, a loading bar
 * and an empty-state view. It keeps final references to six views and a bindable
 * CoinDetailViewModel. WithdrawListBinding extends it, finds the views in its inflated layout,
 * passes them through this constructor and drives them from the model.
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

import app.coin.detail.CoinDetailViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View emptyView;

    /**
     * WithdrawListBinding assigns this in setVariable and reads it on each binding pass for the
     * list, commands and visibilities.
     */
    @Bindable
    public CoinDetailViewModel mViewModel;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout loadingContainer, ImageView backImage, ImageView emptyImage, ProgressBar
        loadingBar, RelativeLayout titleLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, View emptyView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.backImage = backImage;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }
}
