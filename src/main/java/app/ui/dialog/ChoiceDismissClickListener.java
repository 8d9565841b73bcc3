/*
 * Closes the language setting dialog on click without reporting any choice to its listener.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDismissClickListener implements View.OnClickListener {

    public final LanguageSettingDialog dialog;

    public ChoiceDismissClickListener(LanguageSettingDialog languageSettingDialog) {
        this.dialog = languageSettingDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // Throws on a null dialog reference instead of silently skipping the close.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
