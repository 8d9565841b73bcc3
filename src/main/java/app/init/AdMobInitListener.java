/*
 * Callback for Google Mobile Ads initialization completion; it takes the application instance when
 * constructed and returns without acting on the status it receives.
 */
package app.init;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.qr.quizking.base.MyApplication;

public class AdMobInitListener implements OnInitializationCompleteListener {

    public AdMobInitListener(MyApplication myApplication) {
    }

    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

    }
}
