/*
 * Click listener that opens the withdraw screen. It does so only when the user's check-version
 * value is 0 and the user is logged in; a logged-out user is shown a login dialog instead.
 */
package app.task;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.UserSession;
import app.login.dialog.LoginDialog;

import com.qr.quizking.ui.withdraw.WithdrawActivity;

public final class WithdrawClickListener implements View.OnClickListener {
    public final TaskFragment fragment;

    public WithdrawClickListener(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Any non-zero check-version value makes the click do nothing, and this check runs before
        // the login check.
        if (UserSession.getInstance().getUser().isCheckVersion() != 0) {
            return;
        }
        // Logged-out users get a login dialog through the child fragment manager, and the withdraw
        // screen is not opened.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginDialog loginDialog = new LoginDialog();
            loginDialog.show(fragment.getChildFragmentManager());
            return;
        }
        // requireActivity throws if the fragment is detached, whereas the other listeners check
        // getActivity for null.
        FragmentActivity activity = fragment.requireActivity();
        WithdrawActivity.Companion.start(activity);
    }
}
