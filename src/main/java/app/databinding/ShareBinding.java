/*
 * Keeps the share dialog's ten views as public final fields, set once by a subclass through the
 * constructor after ViewDataBinding is initialised; no value is bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the share dialog (share): close, QR code, the four share targets, copy/refill buttons, the text and its title.
 */
public abstract class ShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    /**
     * An ImageView, so the QR code has to be supplied as an image by the caller; nothing here
     * draws it.
     */
    @NonNull
    public final android.widget.ImageView qrCodeImage;
    @NonNull
    public final android.widget.ImageView twitterButton;
    @NonNull
    public final android.widget.ImageView whatsAppButton;
    @NonNull
    public final android.widget.ImageView moreButton;
    @NonNull
    public final android.widget.ImageView shareButton;
    @NonNull
    public final android.widget.TextView copyButton;
    @NonNull
    public final android.widget.TextView fillButton;
    @NonNull
    public final android.widget.TextView shareText;
    /**
     * Declared as a TextView, so only TextView methods are available without a cast.
     */
    @NonNull
    public final android.widget.TextView titleEdit;

    /**
     * Six ImageViews then four TextViews; swapping two of the same type compiles but stores the
     * wrong view in a field.
     */
    public ShareBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.ImageView qrCodeImage, android.widget.ImageView twitterButton, android.widget.ImageView whatsAppButton, android.widget.ImageView moreButton, android.widget.ImageView shareButton, android.widget.TextView copyButton, android.widget.TextView fillButton, android.widget.TextView shareText, android.widget.TextView titleEdit) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.qrCodeImage = qrCodeImage;
        this.twitterButton = twitterButton;
        this.whatsAppButton = whatsAppButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.copyButton = copyButton;
        this.fillButton = fillButton;
        this.shareText = shareText;
        this.titleEdit = titleEdit;
    }
}
