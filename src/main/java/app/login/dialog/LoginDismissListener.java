/*
 * Close handler for the login dialog. It sets the dialog's dismissed flag to true before calling
 * dismiss(), so the flag is already set by the time the dismissal runs.
 */
package app.login.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDismissListener implements View.OnClickListener {
    public final LoginDialog fragment;

    public LoginDismissListener(LoginDialog loginDialog) {
        this.fragment = loginDialog;
    }

    @Override
    public final void onClick(View view) {
        LoginDialog loginDialog = this.fragment;
        Intrinsics.checkNotNullParameter(loginDialog, "this$0");
        loginDialog.dismissed = true;
        loginDialog.dismiss();
    }
}
