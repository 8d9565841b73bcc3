/*
 * Reacts to the install referrer connection result using the client stored in
 * ReferrerClientHolder. On OK it reads the referrer details into a map, logs it when DebugFlags
 * allows, and sends it to the report API on the io scheduler without handling the result. It then
 * stores the key_google_referrer flag as true, even when the client was null or the read threw.
 * Other listed codes only log. Every setup result ends by closing the connection and clearing the
 * holder.
 */
package app.apk

import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.qr.quizking.base.MyApplication
import app.mvvm.core.binding.BindingAdapters
import base.network.retrofit.RetrofitHolder
import app.api.ReportApi
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class GoogleReferrerListener : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerResponse.OK -> {
                // The client must be placed in ReferrerClientHolder before this callback fires, or
                // nothing is read.
                val referrerClient = ReferrerClientHolder.client
                if (referrerClient != null) {
                    try {
                        val response: ReferrerDetails = referrerClient.installReferrer
                        val referrerUrl: String? = response.installReferrer
                        val referrerParamsMap = HashMap<String, Any>()
                        // The referrer URL and install version are added only when present, while
                        // both timestamps are always sent.
                        if (referrerUrl != null) {
                            referrerParamsMap["referrerUrl"] = referrerUrl
                        }
                        referrerParamsMap["referrerClickTime"] =
                            response.referrerClickTimestampSeconds
                        referrerParamsMap["installTime"] =
                            response.installBeginTimestampSeconds
                        val installVersion = response.installVersion
                        if (installVersion != null) {
                            referrerParamsMap["installVersion"] = installVersion
                        }
                        val log = referrerParamsMap.toString()
                        if (DebugFlags.debugEnabled) {
                            Log.d("GoogleReferrerKit", log)
                        }
                        // Fire and forget: no success or error callbacks are attached.
                        RetrofitHolder.getInstance().getClient().create(ReportApi::class.java)
                            .reportReferrer(referrerParamsMap)
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs after the try block, so a failed read or report still sets the flag.
                BindingAdapters.putBoolean(
                    MyApplication.getInstance(),
                    "key_google_referrer",
                    true
                )
            }
            InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                if (DebugFlags.debugEnabled) {
                    Log.d("GoogleReferrerKit", "FEATURE_NOT_SUPPORTED")
                }
            InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                if (DebugFlags.debugEnabled) {
                    Log.d("GoogleReferrerKit", "SERVICE_UNAVAILABLE")
                }
        }
        // Ends the connection and nulls the holder, so a later call finds no client.
        closeConnection()
    }

    /**
     * Only logs; there is no reconnect.
     */
    override fun onInstallReferrerServiceDisconnected() {
        if (DebugFlags.debugEnabled) {
            Log.d("GoogleReferrerKit", "onInstallReferrerServiceDisconnected")
        }
    }

    private fun closeConnection() {
        val referrerClient = ReferrerClientHolder.client
        referrerClient?.endConnection()
        ReferrerClientHolder.client = null
    }

}
