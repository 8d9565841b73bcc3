/*
 * Finishes the ad web view activity on every change of the observed value, which is ignored, so
 * any emission, including null, closes the screen.
 */
package app.ad.web;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdWebViewCloseObserver implements Observer {

    public final AdWebViewActivity activity;

    public AdWebViewCloseObserver(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AdWebViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
