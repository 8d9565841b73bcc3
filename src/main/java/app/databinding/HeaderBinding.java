/*
 * Abstract data-binding base that keeps the layout's root RelativeLayout in rootLayout and a
 * bindable WithdrawDetailItemViewModel slot in mViewModel. The binding component, root view and
 * observed-field count pass straight to ViewDataBinding, and subclasses set and observe the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.withdraw.detail.observer.WithdrawDetailItemViewModel;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    public WithdrawDetailItemViewModel mViewModel;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, LinearLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
