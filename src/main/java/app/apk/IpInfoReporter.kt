/*
 * Sends IP details to the report API on the io scheduler; null input sends nothing, and both the
 * response and any error are ignored.
 */
package app.apk

import com.qr.quizking.bean.IpInfoBean
import base.network.retrofit.RetrofitHolder
import app.api.ReportApi
import io.reactivex.schedulers.Schedulers

object IpInfoReporter : (IpInfoBean?) -> Unit {

    override fun invoke(
        ipInfo: IpInfoBean?
    ) {
        if (ipInfo != null) {
            val apiService = RetrofitHolder.getInstance().getClient().create(ReportApi::class.java)
            val observable = apiService.reportIpInfo(ipInfo)
            observable.subscribeOn(Schedulers.io())
                .subscribe(
                    NoOpResponseHandler::invoke,
                    IgnoreErrorHandler::invoke
                )
        }
    }
}
