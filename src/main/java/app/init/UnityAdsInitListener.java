/*
 * Listener for Unity Ads initialization; both the success and the failure callbacks return without
 * acting, and the failure's error and message are not recorded.
 */
package app.init;

import com.qr.quizking.base.MyApplication;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsInitListener implements IUnityAdsInitializationListener {

    public UnityAdsInitListener(MyApplication getInstance) {
    }

    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

    }
}
