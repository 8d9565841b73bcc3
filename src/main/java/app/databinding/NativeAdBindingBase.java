/*
 * Holds typed, final references to the reward dialog's nineteen views for a concrete subclass,
 * which finds them in the inflated layout and passes each to the constructor once. No variables or
 * observable fields are declared here, so filling amounts, the countdown and the ad is left to
 * code that uses these references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Base type of the reward dialog's bindings: the reward views, the double/claim/pay buttons and the
 * native-ad frame. Each group of one view type is in name order, as the constructor takes them.
 */
public abstract class NativeAdBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView glowImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final LinearLayout comboLayout;

    /**
     * doubleButton is a LinearLayout, not a Button, so a click listener goes on the layout.
     */
    @NonNull
    public final LinearLayout doubleButton;

    @NonNull
    public final LinearLayout exchangeRow;

    @NonNull
    public final LinearLayout singleLayout;

    /**
     * TemplateView comes from the native-templates library and is the view a native ad is rendered
     * into.
     */
    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final FrameLayout rlAdView;

    @NonNull
    public final TextView claimButton;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView diamondAmount;

    @NonNull
    public final TextView doubleText;

    @NonNull
    public final TextView exchangeText;

    @NonNull
    public final TextView goldAmount;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView singleAmount;

    /**
     * Nineteen views follow the three base arguments; several share a type (two FrameLayouts,
     * three ImageViews, four LinearLayouts, eight TextViews), so a swapped pair compiles and wires
     * the wrong view.
     */
    public NativeAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adContainer, ConstraintLayout contentLayout, ImageView glowImage
            , ImageView iconImage, ImageView rewardIcon, LinearLayout comboLayout
            , LinearLayout doubleButton, LinearLayout exchangeRow, LinearLayout singleLayout
            , TemplateView myTemplate, FrameLayout rlAdView, TextView claimButton
            , TextView countdownText, TextView diamondAmount, TextView doubleText
            , TextView exchangeText, TextView goldAmount, TextView payButton
            , TextView singleAmount) {
        // _localFieldCount sizes the base class's observable registrations and is passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
        this.glowImage = glowImage;
        this.iconImage = iconImage;
        this.rewardIcon = rewardIcon;
        this.comboLayout = comboLayout;
        this.doubleButton = doubleButton;
        this.exchangeRow = exchangeRow;
        this.singleLayout = singleLayout;
        this.myTemplate = myTemplate;
        this.rlAdView = rlAdView;
        this.claimButton = claimButton;
        this.countdownText = countdownText;
        this.diamondAmount = diamondAmount;
        this.doubleText = doubleText;
        this.exchangeText = exchangeText;
        this.goldAmount = goldAmount;
        this.payButton = payButton;
        this.singleAmount = singleAmount;
    }
}
