/*
 * Dialog button listener that answers a WebView SSL error by calling proceed on the held
 * SslErrorHandler, so the WebView goes on loading the page despite the error.
 */
package app.ad.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslProceedListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SslErrorHandler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        handler.proceed();
    }
}
