/*
 * Reports the language dialog's current type value to its listener as an int, without closing the
 * dialog.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NumberPickClickListener implements View.OnClickListener {

    public final LanguageSettingDialog dialog;

    public NumberPickClickListener(LanguageSettingDialog languageSettingDialog) {
        this.dialog = languageSettingDialog;
    }

    @Override
    public final void onClick(View view) {
        LanguageSettingDialog languageSettingDialog = this.dialog;
        Intrinsics.checkNotNullParameter(languageSettingDialog, "this$0");
        Number num = languageSettingDialog.type;
        // With type still null the click does nothing, even if a listener is set.
        if (num != null) {
            int intValue = num.intValue();
            LanguageSettingDialog.Listener listener = languageSettingDialog.listener;
            if (listener != null) {
                listener.onOptionSelected(intValue);
            }
        }
    }
}
