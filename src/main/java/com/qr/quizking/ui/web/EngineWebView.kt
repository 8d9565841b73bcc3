package com.qr.quizking.ui.web

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

class EngineWebView : WebView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Always reports the window as visible, whatever its real visibility.
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(View.VISIBLE)
    }
}
