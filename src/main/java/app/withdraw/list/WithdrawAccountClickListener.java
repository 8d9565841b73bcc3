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
 * Fetches the pay account for the selected tab id through the view model, passing loading_layer as
 * the view to show while loading.
 */
public final class WithdrawAccountClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawAccountClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WithdrawActivity activity = this.activity;
        int initialIndex = WithdrawActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        WithdrawMainViewModel withdrawMainViewModel = activity.viewModel;
        Number number = activity.selectedTabIndex;
        // The activity's view model must already exist, otherwise this throws before any request.
        Objects.requireNonNull(withdrawMainViewModel);
        k.c.n_2<BaseResponse<PayAccountBean>> observable;
        // With no selected tab yet, request is called with a null observable.
        if (number != null) {
            int intValue = number.intValue();
            Object api = withdrawMainViewModel.withdrawApi.getValue();
            Intrinsics.checkNotNullExpressionValue(api, "<get-withdrawApi>(...)");
            observable = ((ApiService) api).getPayAccount(intValue);
        } else {
            observable = null;
        }
        withdrawMainViewModel.request(observable, R.id.loading_layer);
    }
}
