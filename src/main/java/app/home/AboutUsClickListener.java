/*
 * Opens the about-us screen from the home fragment when clicked, starting it through the
 * fragment's host activity.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qr.quizking.ui.personal.aboutus.AboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AboutUsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.getActivity(), AboutUsActivity.class);
        Activity activity = fragment.getActivity();
        // getActivity() returns null when the fragment is not attached to an activity, and in that
        // case the click starts nothing instead of throwing.
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
