/*
 * Click handler for one language row that shows a confirmation dialog for that language and
 * records the choice as an analytics event. The row's option supplies both the dialog text, from
 * its label resource, and the integer tag, which goes into the dialog arguments and the event.
 */
package app.invite.placeholder;

import com.qr.quizking.R;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.personal.language.LanguageActivity;

import app.ui.dialog.LanguageSettingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSwitchClickListener implements View.OnClickListener {

    public final LanguageActivity.LanguageOption option;

    public final LanguageActivity activity;

    public LanguageSwitchClickListener(LanguageActivity.LanguageOption languageOption, LanguageActivity languageActivity) {
        this.option = languageOption;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageActivity.LanguageOption option = this.option;
        LanguageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(option, "$bean");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both strings are resolved through the application instance's resources rather than the
        // activity's.
        String title = MyApplication.getInstance().getResources().getString(R.string.language_switch_title);
        String content = MyApplication.getInstance().getResources().getString(option.getLabelRes());
        int type = option.getTag();
        LanguageSettingDialog dialog = new LanguageSettingDialog();
        Bundle bundle = new Bundle();
        // The three PARAM_ keys are how the dialog receives its title, its content and the
        // language tag.
        bundle.putString("PARAM_TITLE", title);
        bundle.putString("PARAM_CONTENT", content);
        bundle.putInt("PARAM_TYPE", type);
        dialog.setArguments(bundle);
        dialog.showDialog(activity.getSupportFragmentManager());
        Bundle eventBundle = new Bundle();
        // The event carries the same tag under the key type, so the logged value matches the one
        // the dialog received.
        eventBundle.putInt("type", option.getTag());
        ((FirebaseAnalytics) activity.analytics.getValue()).logEvent("\u5207\u6362\u8bed\u8a00", eventBundle);
    }
}
