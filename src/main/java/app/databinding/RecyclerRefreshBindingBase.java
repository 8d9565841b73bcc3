/*
 * Abstract holder for an empty-state icon and text, a SmartRefreshLayout, and a bindable
 * MonopolyRecordViewModel. A subclass locates the views and passes them in, and the constructor
 * only stores them. RecyclerRefreshBindingImpl's setVariable assigns mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.quiz.ui.dialog.listeners.MonopolyRecordViewModel;

public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @Bindable
    public MonopolyRecordViewModel mViewModel;

    public RecyclerRefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon
        , SmartRefreshLayout refreshLayout
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
