/*
 * Abstract holder for the views of a screen with a collapsing app bar, a sliding tab strip above a
 * CustomViewPager, and several text views, plus a bindable WithdrawMainViewModel. A subclass finds
 * the views and passes them to the constructor. This class only stores them in public final fields
 * for callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.qr.quizking.widget.CustomViewPager;

import app.withdraw.list.WithdrawMainViewModel;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final LinearLayout userBar;
    @NonNull
    public final View divider;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView diamondView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final CustomViewPager pager;
    @Bindable
    public WithdrawMainViewModel viewModel;
    /**
     * Seventeen views are passed in, but only eleven are kept in fields. The app bar, the
     * collapsing toolbar, leftLayout, rightLayout, badgeText and countText are not stored.
     * Subclasses must pass their cast bindings in exactly this parameter order.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , FrameLayout container
        , ImageView backIcon
        , ImageView menuIcon
        , LinearLayout userBar
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , View divider
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , TextView titleView
        , TextView badgeText
        , TextView countText
        , TextView subtitleView
        , TextView diamondView
        , TextView badgeView
        , CustomViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.userBar = userBar;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.diamondView = diamondView;
        this.badgeView = badgeView;
        this.pager = pager;
    }
}
