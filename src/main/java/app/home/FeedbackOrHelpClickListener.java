/*
 * Opens one of two screens from the home fragment, chosen by the shared session config. It opens
 * the feedback screen when isCheckVersion() returns 1 and the help center for any other value.
 * Both branches start the activity only when the fragment has a host activity.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.UserSession;
import com.qr.quizking.ui.personal.feedback.FeedbackActivity;
import com.qr.quizking.ui.personal.help_center.HelpCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackOrHelpClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FeedbackOrHelpClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // For example, a config value of 1 opens FeedbackActivity, while 0 or 2 opens
        // HelpCenterActivity.
        if (UserSession.getInstance().getConfig().isCheckVersion() == 1) {
            Intent intent = new Intent(fragment.getActivity(), FeedbackActivity.class);
            Activity activity = fragment.getActivity();
            // A null host activity means the fragment is detached, so the click is dropped.
            if (activity != null) {
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(fragment.getActivity(), HelpCenterActivity.class);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
    }
}
