/*
 * Callback for AppLovin SDK initialization; onSdkInitialized receives the SDK configuration and
 * takes no action with it.
 */
package app.init;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.qr.quizking.base.MyApplication;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public AppLovinInitListener(MyApplication myApplication) {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {

    }
}
