/*
 * Closes the guide-evaluate dialog when clicked, with no other effect.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final GuideEvaluateDialog dialog;

    public DialogDismissClickListener(GuideEvaluateDialog guideEvaluateDialog) {
        this.dialog = guideEvaluateDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // The null check throws, so a listener built with a null dialog fails on the first click,
        // not at construction.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
