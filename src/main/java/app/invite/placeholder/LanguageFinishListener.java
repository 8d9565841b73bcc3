/*
 * Click handler that closes the language screen it was built with. The clicked view is ignored, so
 * one instance can serve any close or back control.
 */
package app.invite.placeholder;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.language.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageFinishListener implements View.OnClickListener {

    public final LanguageActivity activity;

    public LanguageFinishListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
