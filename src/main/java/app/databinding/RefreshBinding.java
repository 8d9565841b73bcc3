/*
 * Abstract holder for a screen with a SmartRefreshLayout, a container, an icon and a divider, plus
 * a bindable InviteViewModel. The constructor stores four of the seven views passed in. pointsDiv,
 * pointsLayout and emptyText are accepted but not stored in any field. Subclasses must pass their
 * views in the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.invent.ui.InviteViewModel;

public abstract class RefreshBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View divider;
    @Bindable
    public InviteViewModel viewModel;
    public RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView icon
        , ImageView pointsDiv
        , RelativeLayout pointsLayout
        , SmartRefreshLayout refreshLayout
        , View divider
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
    }
}
