/*
 * Closes the upgrade dialog on click without opening any link or store page.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromptDismissClickListener implements View.OnClickListener {

    public final UpgradeDialog dialog;

    public PromptDismissClickListener(UpgradeDialog upgradeDialog) {
        this.dialog = upgradeDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // A null dialog makes this throw rather than skip the close.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
