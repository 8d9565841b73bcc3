/*
 * Opens the current user's Binance URL in a VIEW intent started from the label's context. The URL
 * is read from UserSession at click time, so a later change is picked up without recreating the
 * listener.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.ads.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class BinanceLinkClickListener implements View.OnClickListener {
    public final TextView label;

    public BinanceLinkClickListener(TextView textView) {
        this.label = textView;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.label;
        Intrinsics.checkNotNullParameter(textView, "$this_run");
        textView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(UserSession.getInstance().getUser().getBinanceURL())));
    }
}
