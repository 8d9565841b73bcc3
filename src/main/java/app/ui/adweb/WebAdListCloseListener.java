/*
 * Click listener that closes the web ad list by finishing WebAdListActivity; the clicked view is
 * not used.
 */
package app.ui.adweb;

import android.view.View;

import com.qr.quizking.ui.task.ad_web.WebAdListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebAdListCloseListener implements View.OnClickListener {

    public final WebAdListActivity activity;

    public WebAdListCloseListener(WebAdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebAdListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
