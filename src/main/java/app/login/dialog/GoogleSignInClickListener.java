/*
 * Starts Google sign-in from the login dialog. It shows the loading tip, then reuses the last
 * signed-in account if there is one by passing it straight to the helper's listener. Otherwise it
 * launches the helper client's sign-in intent with request code 9001, from the helper's fragment
 * if it has one and from its activity if not.
 */
package app.login.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.qr.quizking.R;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginDialog fragment;

    public GoogleSignInClickListener(LoginDialog loginDialog) {
        this.fragment = loginDialog;
    }

    @Override
    public final void onClick(View view) {
        LoginDialog loginDialog = this.fragment;
        Intrinsics.checkNotNullParameter(loginDialog, "this$0");
        loginDialog.showLoading(loginDialog.getString(R.string.tip_login));
        GoogleLoginHelper googleLoginHelper = loginDialog.googleLoginHelper;
        if (googleLoginHelper != null) {
            Intent intent = null;
            // A previously signed-in account skips the sign-in screen. With no listener set, the
            // click does nothing beyond showing the loading tip.
            GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(googleLoginHelper.activity);
            if (lastSignedInAccount != null) {
                GoogleLoginHelper.Listener signInResultListener = googleLoginHelper.listener;
                if (signInResultListener != null) {
                    signInResultListener.onSignedIn(lastSignedInAccount);
                    return;
                }
                return;
            }
            GoogleSignInClient googleSignInClient = googleLoginHelper.client;
            if (googleSignInClient != null) {
                intent = googleSignInClient.getSignInIntent();
            }
            // The sign-in result comes back to onActivityResult of whichever component started it,
            // under code 9001.
            Fragment fragment2 = googleLoginHelper.fragment;
            if (fragment2 == null) {
                googleLoginHelper.activity.startActivityForResult(intent, 9001);
            } else {
                fragment2.startActivityForResult(intent, 9001);
            }
        } else {
            // Fails with an uninitialized-property exception if googleLoginHelper was never
            // assigned; the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("googleLoginHelper");
            throw null;
        }
    }
}
