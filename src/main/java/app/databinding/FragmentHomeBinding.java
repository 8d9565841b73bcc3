/*
 * Holds the quiz tab's views as final fields plus the bindable AnswerViewModel, all filled through
 * the constructor by the concrete subclass. The class binds nothing itself; writing to the views
 * is left to the subclass and to code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.home.AnswerViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the quiz tab's binding (fragment_home; UserStatusBinding extends it). The views come in
 * the order UserStatusBinding passes them: the views the quiz HomeFragment and UserStatusBinding
 * name, and the ones nobody names under their view id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final ImageView energyIcon;
    @NonNull
    public final ImageView btnSign;
    @NonNull
    public final ImageView btnDiamond;
    @NonNull
    public final ImageView btnAddEnergy;
    @NonNull
    public final ImageView btnTips;
    @NonNull
    public final ImageView imageView01e2;
    @NonNull
    public final ImageView imageView01e4;
    @NonNull
    public final ImageView imageView01e5;
    @NonNull
    public final ImageView imageView01e6;
    @NonNull
    public final ImageView imageView01e7;
    @NonNull
    public final ImageView signImage;
    @NonNull
    public final ImageView interactiveIcon;
    @NonNull
    public final ImageView interactiveClose;
    @NonNull
    public final FrameLayout interactiveLayout;
    @NonNull
    public final ImageView signBadge;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout btnWithdraw;
    @NonNull
    public final LinearLayout answerBanner;
    @NonNull
    public final LinearLayout linearLayout0242;
    /**
     * LottieAnimationView comes from the Lottie library, so its animation is driven through that
     * library's API.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView024f;
    /**
     * A RecyclerView, so its rows come from whatever adapter other code sets; this class sets
     * none.
     */
    @NonNull
    public final RecyclerView answerList;
    @NonNull
    public final RelativeLayout relativeLayout0399;
    @NonNull
    public final RelativeLayout relativeLayout039a;
    @NonNull
    public final RelativeLayout lotteryEntry;
    @NonNull
    public final RelativeLayout relativeLayout039e;
    @NonNull
    public final RelativeLayout monopolyEntry;
    @NonNull
    public final RelativeLayout scratchEntry;
    @NonNull
    public final RelativeLayout relativeLayout03a2;
    @NonNull
    public final RelativeLayout slotsEntry;
    /**
     * Typed as a plain View, so any view class can fill this slot.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView lotteryCountText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final TextView energyText;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView t406Text;
    @NonNull
    public final TextView machineCountText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView cardCountText;
    @NonNull
    public final TextView monopolyCountText;

    @Bindable
    @Nullable
    public AnswerViewModel viewModel;

    /**
     * Public on an abstract class, so it runs only through a subclass's super call, once per
     * binding.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flBanner,
                               ImageView energyIcon, ImageView btnSign, ImageView btnDiamond, ImageView btnAddEnergy,
                               ImageView btnTips, ImageView imageView01e2, ImageView imageView01e4,
                               ImageView imageView01e5, ImageView imageView01e6, ImageView imageView01e7,
                               ImageView signImage, ImageView interactiveIcon, ImageView interactiveClose,
                               FrameLayout interactiveLayout, ImageView signBadge, ProgressBar progressBar,
                               LinearLayout btnWithdraw, LinearLayout answerBanner, LinearLayout linearLayout0242,
                               LottieAnimationView lottieAnimationView024f, RecyclerView answerList,
                               RelativeLayout relativeLayout0399, RelativeLayout relativeLayout039a,
                               RelativeLayout lotteryEntry, RelativeLayout relativeLayout039e,
                               RelativeLayout monopolyEntry, RelativeLayout scratchEntry,
                               RelativeLayout relativeLayout03a2, RelativeLayout slotsEntry, View statusBarView,
                               TextView lotteryCountText, TextView goldText, TextView diamondText,
                               TextView energyText, TextView tvCountDown, TextView t406Text,
                               TextView machineCountText, TextView progressText, TextView levelText,
                               TextView cardCountText, TextView monopolyCountText) {
        // localFieldCount goes straight to ViewDataBinding, which sizes the slots
        // updateRegistration can fill; nothing in this class registers an observable.
        super(bindingComponent, root, localFieldCount);
        // Each view lands unchanged in the field of the same name, so the parameter order is what
        // must match the subclass's call; among the eleven TextViews at the end, or the many
        // ImageViews and RelativeLayouts, a swap compiles without complaint.
        this.flBanner = flBanner;
        this.energyIcon = energyIcon;
        this.btnSign = btnSign;
        this.btnDiamond = btnDiamond;
        this.btnAddEnergy = btnAddEnergy;
        this.btnTips = btnTips;
        this.imageView01e2 = imageView01e2;
        this.imageView01e4 = imageView01e4;
        this.imageView01e5 = imageView01e5;
        this.imageView01e6 = imageView01e6;
        this.imageView01e7 = imageView01e7;
        this.signImage = signImage;
        this.interactiveIcon = interactiveIcon;
        this.interactiveClose = interactiveClose;
        this.interactiveLayout = interactiveLayout;
        this.signBadge = signBadge;
        this.progressBar = progressBar;
        this.btnWithdraw = btnWithdraw;
        this.answerBanner = answerBanner;
        this.linearLayout0242 = linearLayout0242;
        this.lottieAnimationView024f = lottieAnimationView024f;
        this.answerList = answerList;
        this.relativeLayout0399 = relativeLayout0399;
        this.relativeLayout039a = relativeLayout039a;
        this.lotteryEntry = lotteryEntry;
        this.relativeLayout039e = relativeLayout039e;
        this.monopolyEntry = monopolyEntry;
        this.scratchEntry = scratchEntry;
        this.relativeLayout03a2 = relativeLayout03a2;
        this.slotsEntry = slotsEntry;
        this.statusBarView = statusBarView;
        this.lotteryCountText = lotteryCountText;
        this.goldText = goldText;
        this.diamondText = diamondText;
        this.energyText = energyText;
        this.tvCountDown = tvCountDown;
        this.t406Text = t406Text;
        this.machineCountText = machineCountText;
        this.progressText = progressText;
        this.levelText = levelText;
        this.cardCountText = cardCountText;
        this.monopolyCountText = monopolyCountText;
    }
}
