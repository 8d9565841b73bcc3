package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the help-center page binding (activity_help_center): status bar spacer, back button,
 * the two buttons to the feedback list and form, and the web view.
 */
public abstract class WebPageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView feedbackButton;

    @NonNull
    public final TextView feedListButton;

    @NonNull
    public final WebView webview;

    /** titleBar and titleView are taken in argument order but not kept as fields. */
    public WebPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout titleBar, ImageView backButton, View statusBar, TextView titleView,
            TextView feedbackButton, TextView feedListButton, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.statusBar = statusBar;
        this.feedbackButton = feedbackButton;
        this.feedListButton = feedListButton;
        this.webview = webview;
    }
}
