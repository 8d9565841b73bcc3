/*
 * Closes the coin detail screen when the view this listener is set on is clicked, by calling
 * finish on the activity given to the constructor.
 */
package app.coin.detail;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.personal.coin_detail.CoinDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoinDetailBackClickListener implements View.OnClickListener {
    public final CoinDetailActivity activity;

    public CoinDetailBackClickListener(CoinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The check throws if the stored activity is null, so finish is reached only with a real
        // activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
