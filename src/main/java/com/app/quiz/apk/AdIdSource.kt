package com.app.quiz.apk

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.qr.quizking.base.MyApplication
import java.util.concurrent.Callable

/**
 * Reads the device's Google advertising id (run off the main thread).
 */
object AdIdSource : Callable<String> {
    override fun call(): String {
        return AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.getInstance()).id ?: ""
    }
}
