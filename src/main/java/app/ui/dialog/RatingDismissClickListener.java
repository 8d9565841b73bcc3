/*
 * Closes a web-ad-task dialog on click without calling its listener, unlike the retry handler for
 * the same dialog.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDismissClickListener implements View.OnClickListener {

    public final WebAdTaskNotCompleteDialog dialog;

    public RatingDismissClickListener(WebAdTaskNotCompleteDialog webAdTaskNotCompleteDialog) {
        this.dialog = webAdTaskNotCompleteDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Throws on a null dialog reference before anything else happens.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
