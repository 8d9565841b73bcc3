package app.apk

import android.text.TextUtils
import android.webkit.ValueCallback
import app.api.ReportApi
import base.network.retrofit.RetrofitHolder
import io.reactivex.schedulers.Schedulers

/** Reports the advertising id once it has been read, as CardModel does with a cached one. */
object IpFallbackHandler : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            RetrofitHolder.getInstance().retrofit().create(ReportApi::class.java)
                .report(hashMapOf<String, Any>("google_ad_id" to value!!))
                .subscribeOn(Schedulers.io())
                .subscribe(NoOpResponseHandler::invoke, IgnoreErrorHandler::invoke)
        }
    }
}
