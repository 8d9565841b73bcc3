/*
 * Opens the withdraw account dialog once the pay account for the current tab arrives. It first
 * picks, from the cached withdraw result, the item whose name equals the current title. It treats
 * the account as empty when both account and name are blank. For one hard-coded title with an
 * empty account, it uses the activity's bound account if there is one. If there is none, it shows
 * a bind prompt instead of the dialog and stops.
 */
package app.withdraw.list;

import com.qr.quizking.R;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.PayAccountBean;
import com.qr.quizking.bean.WithdrawBean;
import com.qr.quizking.ui.withdraw.WithdrawActivity;

import app.ui.dialog.TipsDialog;
import app.ui.dialog.WithdrawAccountDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawAccountObserver implements Observer {
    public final WithdrawActivity activity;

    public WithdrawAccountObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WithdrawActivity activity = this.activity;
        PayAccountBean payAccountBean = (PayAccountBean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The account counts as empty only when both fields are empty. The non-short-circuit &
        // evaluates both calls but gives the same result as &&.
        boolean isEmpty = TextUtils.isEmpty(payAccountBean.getAccount()) & TextUtils.isEmpty(payAccountBean.getName());
        WithdrawBean value = ((WithdrawMainViewModel) activity.viewModel).getResults().getWithdrawResult().getValue();
        if (value != null) {
            Iterable<WithdrawBean.Item> items = value.getItem();
            if (items != null) {
                // The loop has no break, so if several items share the title the last match wins.
                // With no match, selectedItem keeps its earlier value.
                for (WithdrawBean.Item item : items) {
                    if (Intrinsics.areEqual(activity.currentTitle, item.getName())) {
                        activity.selectedItem = item;
                    }
                }
            }
        }
        // Only this title gets the bound-account fallback; for other titles an empty account opens
        // the dialog with isEmpty set to true.
        if (Intrinsics.areEqual(activity.currentTitle, "PagSmile") && isEmpty) {
            String str = activity.bindAccount;
            boolean z = true;
            // A null or zero-length bound account counts as none.
            if (str != null && str.length() != 0) {
                z = false;
            }
            if (z) {
                TipsDialog.Companion.newInstance(activity.getString(R.string.bind_account_title), activity.getString(R.string.bind_account_message), activity.getString(R.string.button_ok), 273, 0)
                        .showDialog(activity.getSupportFragmentManager());
                return;
            } else {
                // The bound account is copied into the bean and the empty flag is cleared, so the
                // dialog receives isEmpty as false.
                String account = activity.bindAccount;
                Intrinsics.checkNotNull(account);
                payAccountBean.setAccount(account);
                isEmpty = false;
            }
        }
        String title = activity.currentTitle;
        Integer selectedTabIndex = activity.selectedTabIndex;
        Integer selectedItemIndex = activity.selectedItemIndex;
        Intrinsics.checkNotNullExpressionValue(payAccountBean, "it");
        WithdrawAccountDialog.Companion.newInstance(title, selectedTabIndex, selectedItemIndex, payAccountBean, isEmpty, activity.selectedItem)
                .showDialog(activity.getSupportFragmentManager());
    }
}
