/*
 * Closes the share dialog on click without sharing or copying anything.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissFragmentClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public DismissFragmentClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // A null dialog reference makes this check throw before dismiss.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
