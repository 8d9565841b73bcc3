/*
 * Opens the withdraw screen from the home fragment, but only when the user's isCheckVersion value
 * is 0; any other value makes the tap do nothing. A user who is not logged in gets a login dialog
 * instead.
 */
package app.quiz.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.UserSession;
import app.login.dialog.LoginDialog;

import com.qr.quizking.ui.withdraw.WithdrawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public WithdrawClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (UserSession.getInstance().getUser().isCheckVersion() == 0) {
            if (!UserSession.getInstance().isLoggedIn()) {
                new LoginDialog().showDialog(owner.getChildFragmentManager());
                return;
            }
            HomeFragment homeFragment = owner;
            // requireActivity throws IllegalStateException if the fragment is not attached,
            // whereas getActivity would return null.
            FragmentActivity requireActivity = homeFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            WithdrawActivity.Companion.start(requireActivity);
        }
    }
}
