/*
 * Stores the withdraw row's nine views in public final fields through a single constructor that
 * first initialises ViewDataBinding. The public @Bindable viewModel is not assigned here and stays
 * null until code outside this class sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.withdraw.list.WithdrawItemViewModel;

/**
 * Holds the views of one withdraw amount row (layout_item_withdraw) that WithdrawItemBinding
 * writes, together with the bindable row view model.
 */
public abstract class WithdrawItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rewardLayout;
    @NonNull
    public final TextView luckyTextView;
    @NonNull
    public final TextView diamondView;
    @NonNull
    public final TextView goldView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView typeLabelView;
    @NonNull
    public final TextView luckyView;
    /**
     * Typed as a plain View, not a layout class, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View rootLayout;
    @Bindable
    public WithdrawItemViewModel viewModel;

    /**
     * Seven TextViews come in a row; swapping two compiles but stores the wrong view.
     */
    public WithdrawItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rewardLayout, TextView luckyTextView, TextView diamondView, TextView goldView, TextView titleView, TextView summaryView, TextView typeLabelView, TextView luckyView, View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardLayout = rewardLayout;
        this.luckyTextView = luckyTextView;
        this.diamondView = diamondView;
        this.goldView = goldView;
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.typeLabelView = typeLabelView;
        this.luckyView = luckyView;
        this.rootLayout = rootLayout;
    }
}
