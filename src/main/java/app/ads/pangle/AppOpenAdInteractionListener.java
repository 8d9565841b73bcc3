/*
 * Listens to the Pangle app-open ad's callbacks. On show it sets the manager's static showing
 * flag, then tells the launcher's ShowCallback. On dismiss it clears the flag and the manager's
 * held ad before calling onAdClose.
 */
package app.ads.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.qr.quizking.support.pangle.PAGAppOpenAdManager;

/**
 * Passes the opening ad's show and dismiss on to the launcher, and marks it showing meanwhile.
 */
public class AppOpenAdInteractionListener implements PAGAppOpenAdInteractionListener {
    private final PAGAppOpenAdManager manager;
    private final PAGAppOpenAdManager.ShowCallback listener;

    public AppOpenAdInteractionListener(PAGAppOpenAdManager manager, PAGAppOpenAdManager.ShowCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdShowed() {
        // The flag is set before the callback runs, so code run from onAdShow already sees the ad
        // as showing.
        PAGAppOpenAdManager.isShowingAd = true;
        listener.onAdShow();
    }

    /**
     * Clicks are not passed on.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
        PAGAppOpenAdManager.isShowingAd = false;
        // The manager's reference to the shown ad is dropped before the launcher continues.
        manager.appOpenAd = null;
        listener.onAdClose();
    }
}
