/*
 * Opens the language screen from the home fragment when clicked, starting it through the
 * fragment's host activity.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qr.quizking.ui.personal.language.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LanguageClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // The intent is built only after the null check, so the host activity serves as both its
        // context and the caller of startActivity.
        if (activity != null) {
            Intent intent = new Intent(activity, LanguageActivity.class);
            activity.startActivity(intent);
        }
    }
}
