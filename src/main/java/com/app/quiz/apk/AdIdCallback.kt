package com.app.quiz.apk

import android.text.TextUtils
import android.webkit.ValueCallback
import app.api.ReportApi
import base.network.retrofit.RetrofitHolder
import io.reactivex.schedulers.Schedulers

/**
 * Reports a freshly read advertising id as "google_ad_id", as the login does with a cached one.
 */
object AdIdCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            val params = HashMap<String, Any>()
            params["google_ad_id"] = value.toString()
            RetrofitHolder.getInstance().getRetrofit().create(ReportApi::class.java)
                .reportAdId(params).subscribeOn(Schedulers.io()).subscribe({}, {})
        }
    }
}
