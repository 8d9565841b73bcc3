/*
 * Sends package data to the report API, passing the response to AdBlockSettingHandler and logging
 * any error.
 */
package app.apk

import android.annotation.SuppressLint
import app.ads.Logger
import app.api.ReportApi
import base.network.retrofit.RetrofitHolder
import com.qr.quizking.R
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

object RemoteReporter {
    val logger = Logger.forObject(this)

    @SuppressLint("CheckResult")
    fun reportPackage(packageData: String) {
        val queryParams = HashMap<String, Any>()
        // A "|" is appended, so "com.a" is sent as "com.a|", with type fixed at 1.
        queryParams["package"] = "$packageData|"
        queryParams["type"] = 1
        // The map always holds two entries here, so this branch always runs.
        if (queryParams.isNotEmpty()) {
            val apiService = RetrofitHolder.getInstance().getClient().create(ReportApi::class.java)
            val observable = apiService.reportPackages(queryParams)
            observable.subscribeOn(Schedulers.io())
                .subscribe(
                    AdBlockSettingHandler(R.id.wndo)::invoke,
                    ReportExceptionHandler::invoke
                )
        }
    }
}
