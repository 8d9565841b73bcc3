package app.apk

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.qr.quizking.base.MyApplication
import java.util.concurrent.Callable

/** Reads the Google advertising id (run off the main thread). */
object IpInfoSource : Callable<String> {
    override fun call(): String {
        return AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.getInstance()).id
    }
}
