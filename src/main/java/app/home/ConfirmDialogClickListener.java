/*
 * Shows the rules message dialog from the home fragment when clicked, taking the title, message
 * and button text from string resources.
 */
package app.home;

import com.qr.quizking.R;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.dialog.MessageDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ConfirmDialogClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dialog is shown through the child fragment manager, which ties it to this fragment
        // rather than to the host activity.
        MessageDialog.Companion.newInstance(fragment.getString(R.string.rules_title), fragment.getString(R.string.rules_message), fragment.getString(R.string.rules_button), 0, 0)
                .showDialog(fragment.getChildFragmentManager());
    }
}
