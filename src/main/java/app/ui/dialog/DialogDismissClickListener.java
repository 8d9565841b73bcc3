package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import n.v.c.k_2;

/**
 * Closes the guide-evaluate dialog. No listener is notified.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final GuideEvaluateDialog dialog;

    public DialogDismissClickListener(GuideEvaluateDialog guideEvaluateDialog) {
        this.dialog = guideEvaluateDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        int defaultCode = GuideEvaluateDialog.DEFAULT_CODE;
        k_2.f(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
