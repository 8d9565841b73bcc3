/*
 * Opens the ad web page for a chosen list item. It logs a flat_web_ad analytics event with the
 * item id, then starts AdWebViewActivity with the URL plus the item's seconds, id, gold and status
 * as extras. Because String.valueOf is applied to the cached string, a null value is written into
 * the URL as the text "null".
 */
package app.ui.adweb;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.qr.quizking.bean.AdWebBean;
import com.qr.quizking.ui.task.ad_web.WebAdListActivity;
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity;

import app.apk.CachedStringHolder;

import kotlin.jvm.internal.Intrinsics;

public final class WebAdItemObserver implements Observer {

    public final WebAdListActivity activity;

    public WebAdItemObserver(WebAdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebAdListActivity activity = this.activity;
        AdWebBean.Item it = (AdWebBean.Item) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Bundle bundle = new Bundle();
        // The id goes into the analytics bundle as a string but into the intent extra with its own
        // type.
        bundle.putString("id", String.valueOf(it.getId()));
        ((FirebaseAnalytics) activity.analytics.getValue()).logEvent("flat_web_ad", bundle);
        // The "{gaid}" placeholder in the ad URL is filled in before the page is opened
        activity.startActivity(new Intent(activity, AdWebViewActivity.class).putExtra("KEY_URL", kotlin.text.StringsKt.replace(it.getUrl(), "{gaid}", String.valueOf(CachedStringHolder.INSTANCE.getCachedString()), false)).putExtra("abcSS", it.getSeconds()).putExtra("id", it.getId()).putExtra("gold", it.getGold()).putExtra("status", it.getStatus()));
    }
}
