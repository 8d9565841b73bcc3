/*
 * Click handler on the withdraw screen that asks the view model for the pay account of the
 * selected tab. The tab index is read at click time, so it follows whatever the item observer last
 * stored. When no index is set yet, no API call is built and the request is still made, with a
 * null observable.
 */
package app.withdraw.list;

import android.view.View;

import com.kaka.base.bean.BaseResponse;
import com.qr.quizking.R;
import com.qr.quizking.bean.PayAccountBean;
import com.qr.quizking.ui.withdraw.WithdrawActivity;

import app.api.ApiService;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Fetches the pay account for the selected tab id through the view model, under the request id
 * (type_search_load) whose result the view model publishes to the account observer.
 */
public final class WithdrawAccountClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawAccountClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WithdrawActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        WithdrawMainViewModel withdrawMainViewModel = activity.viewModel;
        Number number = activity.selectedTabIndex;
        // Throws NullPointerException if the activity's view model has not been set, before any
        // request is made.
        Objects.requireNonNull(withdrawMainViewModel);
        io.reactivex.Observable<BaseResponse<PayAccountBean>> observable;
        // selectedTabIndex is written by the withdraw item observer from the chosen item's id.
        if (number != null) {
            int intValue = number.intValue();
            Object api = withdrawMainViewModel.getWithdrawApi();
            Intrinsics.checkNotNullExpressionValue(api, "<get-withdrawApi>(...)");
            observable = ((ApiService) api).getPayAccount(intValue);
        } else {
            observable = null;
        }
        withdrawMainViewModel.request(observable, R.id.type_search_load);
    }
}
