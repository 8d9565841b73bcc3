/*
 * Another close-only handler for the web-ad-task dialog: it dismisses and reports nothing to the
 * dialog's listener.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyDismissClickListener implements View.OnClickListener {

    public final WebAdTaskNotCompleteDialog dialog;

    public SurveyDismissClickListener(WebAdTaskNotCompleteDialog webAdTaskNotCompleteDialog) {
        this.dialog = webAdTaskNotCompleteDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // A null dialog reference makes this check throw before dismiss.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
