/*
 * Closes the language setting dialog on click; no selected option is reported.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDismissClickListener implements View.OnClickListener {

    public final LanguageSettingDialog dialog;

    public PickerDismissClickListener(LanguageSettingDialog languageSettingDialog) {
        this.dialog = languageSettingDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        // The check throws on a null dialog, so construction with null only fails once clicked.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
