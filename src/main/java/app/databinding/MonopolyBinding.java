/*
 * Holds typed, final references to the board-game screen's eight views; MonopolyBinding2 finds
 * them by tag and passes them to the constructor in order. No variables or observable fields are
 * kept here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the board-game screen (activity_monopoly): banner, interactive icon, back, progress, status-bar spacer, the game's WebView.
 */
public abstract class MonopolyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flBanner;
    @NonNull
    public final android.widget.FrameLayout flInteractive;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivInteractive;
    @NonNull
    public final android.widget.ImageView ivInteractiveClose;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Argument order matters: the two FrameLayouts and the three ImageViews share types, so
     * swapping, say, ivBack and ivInteractiveClose compiles but wires the wrong view.
     */
    public MonopolyBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout flBanner, android.widget.FrameLayout flInteractive, android.widget.ImageView ivBack, android.widget.ImageView ivInteractive, android.widget.ImageView ivInteractiveClose, android.widget.ProgressBar progressBar, View viewStatusBar, android.webkit.WebView webView) {
        // localFieldCount passes straight to ViewDataBinding; MonopolyBinding2 uses 0.
        super(bindingComponent, root, localFieldCount);
        this.flBanner = flBanner;
        this.flInteractive = flInteractive;
        this.ivBack = ivBack;
        this.ivInteractive = ivInteractive;
        this.ivInteractiveClose = ivInteractiveClose;
        this.progressBar = progressBar;
        this.viewStatusBar = viewStatusBar;
        this.webView = webView;
    }
}
