package app.ui.dialog;

import android.view.View;

import app.databinding.ShareBinding;
import app.ads.UserSession;
import app.mvvm.core.base.BaseFragment2;
import n.v.c.k_2;

/**
 * Rewrites only the visible share text. The share listeners read that text back, so whatever is
 * shown is exactly what gets sent.
 */
public final class ShareContentFillListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareContentFillListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment2 baseFragment = this.dialog;
        int defaultValue = ShareDialog.DEFAULT_VALUE;
        k_2.f(baseFragment, "this$0");
        // picks a random share text and fills in the user's home id
        ((ShareBinding) baseFragment.b_3).shareText.setText(n.a0.a_2.u(n.q.g_2.w(UserSession.getInstance().getUser().getShareContent(), n.w.c.b_3), "{homeID}", String.valueOf(UserSession.getInstance().getUser().getHomeId()), false, 4));
    }
}
