/*
 * Reacts to the withdraw item chosen in a withdraw fragment. It copies the item's id and need-name
 * value into the host activity's selection fields, then restyles the activity's badge view. A
 * canWithdraw value of exactly 1 gives the badge the disabled background, disables it and sets one
 * text color. Any other value gives it the active background, enables it and sets a different text
 * color.
 */
package app.withdraw.list;

import com.qr.quizking.R;
import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.WithdrawListBean;
import com.qr.quizking.ui.withdraw.WithdrawActivity;

import app.databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawItemObserver implements Observer {
    public final WithdrawFragment fragment;

    public WithdrawItemObserver(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WithdrawFragment withdrawFragment = this.fragment;
        WithdrawListBean.WithdrawListBeanItem withdrawListBeanItem = (WithdrawListBean.WithdrawListBeanItem) obj;
        Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
        // getActivity() returns null once the fragment is detached, and then nothing changes. The
        // cast assumes the host is the withdraw activity.
        WithdrawActivity withdrawActivity = (WithdrawActivity) withdrawFragment.getActivity();
        if (withdrawActivity != null) {
            // The account click listener and the account observer read these two fields later when
            // they fetch and show the pay account.
            withdrawActivity.selectedTabIndex = withdrawListBeanItem.getId();
            withdrawActivity.selectedItemIndex = withdrawListBeanItem.getNeedname();
            TextView badgeView;
            if (withdrawListBeanItem.getCanWithdraw() == 1) {
                // The binding and badge view are null-checked before each of the three calls, so a
                // missing binding skips every style step without throwing.
                MainBinding bindingForBackground = (MainBinding) withdrawActivity.binding;
                if (!(bindingForBackground == null || (badgeView = bindingForBackground.badgeView) == null)) {
                    badgeView.setBackgroundResource(R.drawable.bg_badge_disabled);
                }
                MainBinding bindingForEnabled = (MainBinding) withdrawActivity.binding;
                if (!(bindingForEnabled == null || (badgeView = bindingForEnabled.badgeView) == null)) {
                    badgeView.setEnabled(false);
                }
                MainBinding bindingForColor = (MainBinding) withdrawActivity.binding;
                if (!(bindingForColor == null || (badgeView = bindingForColor.badgeView) == null)) {
                    badgeView.setTextColor(Color.parseColor("#FF808080"));
                }
            } else {
                MainBinding bindingForBackground = (MainBinding) withdrawActivity.binding;
                if (!(bindingForBackground == null || (badgeView = bindingForBackground.badgeView) == null)) {
                    badgeView.setBackgroundResource(R.drawable.bg_badge_active);
                }
                MainBinding bindingForEnabled = (MainBinding) withdrawActivity.binding;
                if (!(bindingForEnabled == null || (badgeView = bindingForEnabled.badgeView) == null)) {
                    badgeView.setEnabled(true);
                }
                MainBinding bindingForColor = (MainBinding) withdrawActivity.binding;
                if (!(bindingForColor == null || (badgeView = bindingForColor.badgeView) == null)) {
                    badgeView.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
            }
        }
    }
}
