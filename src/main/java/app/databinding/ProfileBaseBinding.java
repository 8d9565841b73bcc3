/*
 * Holds the personal tab's views for a subclass that maps the layout and passes every view into
 * one long constructor. The constructor calls ViewDataBinding first, then copies the views that
 * have fields; the rest are accepted only to keep the argument order. The bindable viewModel is
 * protected and never assigned here, so it stays null until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.qr.quizking.widget.RoundCornerImageView;

import app.home.HomeViewModel;

/**
 * Base of the personal tab binding (fragment_personal): balances, nickname and avatar bound to a
 * HomeViewModel, and the entries, badges and ad container the tab's fragment reaches by name.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {

    /**
     * Typed FrameLayout to match the view in the layout; changing that view's class means changing
     * this field and its constructor parameter together.
     */
    @NonNull
    public final FrameLayout rlAdView;

    @NonNull
    public final RoundCornerImageView avatarImage;

    @NonNull
    public final ImageView signIcon;

    @NonNull
    public final ImageView boxButton;

    @NonNull
    public final ImageView avatar;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View signBadge;

    @NonNull
    public final RelativeLayout wealthLayout;

    @NonNull
    public final LinearLayout inviteCoinContainer;

    @NonNull
    public final LinearLayout withdrawLayout;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final LinearLayout languageButton;

    @NonNull
    public final LinearLayout aboutUsButton;

    @NonNull
    public final LinearLayout feedbackButton;

    @NonNull
    public final RelativeLayout inventButton;

    @NonNull
    public final RelativeLayout tipLayout;

    @NonNull
    public final TextView coinDetailText;

    @NonNull
    public final TextView inventDetailText;

    @NonNull
    public final TextView diamondDetailText;

    @NonNull
    public final TextView homeTab;

    /**
     * goldText and goldBalance are two separate TextViews, both kept, so updating one leaves the
     * other unchanged.
     */
    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView goldBalance;

    @NonNull
    public final TextView nicknameText;

    @Bindable
    protected HomeViewModel viewModel;

    /** Views without a field here are taken in argument order but not kept. */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rlAdView,
            RoundCornerImageView avatarImage,
            ImageView signIcon,
            ImageView boxButton,
            ImageView avatar,
            View signBadge,
            ImageView addDiamond,
            RelativeLayout wealthLayout,
            LinearLayout inviteCoinContainer,
            LinearLayout withdrawLayout,
            LinearLayout rewardLayout,
            LinearLayout languageButton,
            LinearLayout aboutUsButton,
            LottieAnimationView walletBg,
            LinearLayout feedbackButton,
            TemplateView adTemplate,
            RelativeLayout inventButton,
            RelativeLayout tipLayout,
            NestedScrollView nest,
            View navProfile,
            TextView coinDetailText,
            TextView inventDetailText,
            TextView diamondDetailText,
            View backgroundLine,
            TextView homeTab,
            TextView backpackName,
            View backpackLine,
            TextView goldText,
            TextView backgroundTitle,
            View backgroundButton,
            TextView frameLine,
            View frameButton,
            TextView diamondText,
            TextView goldBalance,
            TextView shopLine,
            View shopButton,
            TextView nicknameText,
            TextView goldBg) {
        // Must come first: ViewDataBinding needs the root and the number of observable slots a
        // subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched by position only, and many neighbours share a type (LinearLayout,
        // TextView, View), so a swapped pair compiles yet binds the wrong view. A view such as
        // addDiamond, walletBg, adTemplate or nest needs a new field and an assignment here before
        // any caller can use it.
        this.rlAdView = rlAdView;
        this.avatarImage = avatarImage;
        this.signIcon = signIcon;
        this.boxButton = boxButton;
        this.avatar = avatar;
        this.signBadge = signBadge;
        this.wealthLayout = wealthLayout;
        this.inviteCoinContainer = inviteCoinContainer;
        this.withdrawLayout = withdrawLayout;
        this.rewardLayout = rewardLayout;
        this.languageButton = languageButton;
        this.aboutUsButton = aboutUsButton;
        this.feedbackButton = feedbackButton;
        this.inventButton = inventButton;
        this.tipLayout = tipLayout;
        this.coinDetailText = coinDetailText;
        this.inventDetailText = inventDetailText;
        this.diamondDetailText = diamondDetailText;
        this.homeTab = homeTab;
        this.goldText = goldText;
        this.diamondText = diamondText;
        this.goldBalance = goldBalance;
        this.nicknameText = nicknameText;
    }
}
