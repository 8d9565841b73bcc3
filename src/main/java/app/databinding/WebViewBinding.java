/*
 * Abstract data-binding base for a layout built around a WebView. It keeps final references to the
 * header image, a divider view and the WebView, supplied through the constructor, and passes the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final View divider;

    @NonNull
    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentLayout, ImageView headerImage, View divider, TextView titleView,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.divider = divider;
        this.webView = webView;
    }
}
