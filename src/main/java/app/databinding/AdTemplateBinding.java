/*
 * Holds typed references to the views of a slots screen plus a bindable SlotsViewModel slot. It is
 * abstract and binds no expressions itself. The constructor forwards the binding component, root
 * and observable count to ViewDataBinding, then stores the views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import app.slots.SlotsViewModel;

public abstract class AdTemplateBinding extends ViewDataBinding {
    @Bindable
    public SlotsViewModel mViewModel;

    @NonNull
    public final FrameLayout viewMask;

    @NonNull
    public final RelativeLayout rlAdView;

    @NonNull
    public final RelativeLayout spinButton;

    @NonNull
    public final RecyclerView rvSlot1;

    @NonNull
    public final RecyclerView rvSlot2;

    @NonNull
    public final RecyclerView rvSlot3;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView spinButtonText;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final FrameLayout frameStart;

    @NonNull
    public final FrameLayout errorLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView videoUnlockTag;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView ivInteractive;

    @NonNull
    public final ImageView ivInteractiveClose;

    @NonNull
    public final RelativeLayout rlInteractive;

    /**
     * Fields are filled by argument position, not by parameter name. frameEnd becomes errorLayout;
     * imageOne to imageSix become ivBack, ivRule, videoUnlockTag, imageFour, ivInteractive and
     * ivInteractiveClose; panelStart becomes rlInteractive, frameCenter viewMask, panelEnd
     * rlAdView and panelBottom spinButton. textOne, centerText and textTwo become countdownText,
     * tvRecord and spinButtonText, so reordering same-typed parameters silently rewires the
     * fields.
     */
    public AdTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameStart, FrameLayout frameEnd, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, RelativeLayout panelStart, LinearLayout panelCenter, TemplateView templateView, FrameLayout frameCenter, RelativeLayout panelEnd, RelativeLayout panelBottom, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, TextView textOne, TextView centerText, TextView textTwo) {
        // The base class keeps the root and sizes its observable registrations from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameStart = frameStart;
        this.errorLayout = frameEnd;
        this.ivBack = imageOne;
        this.ivRule = imageTwo;
        this.videoUnlockTag = imageThree;
        this.imageFour = imageFour;
        this.ivInteractive = imageFive;
        this.ivInteractiveClose = imageSix;
        this.rlInteractive = panelStart;
        this.viewMask = frameCenter;
        this.rlAdView = panelEnd;
        this.spinButton = panelBottom;
        this.rvSlot1 = listOne;
        this.rvSlot2 = listTwo;
        this.rvSlot3 = listThree;
        this.countdownText = textOne;
        this.tvRecord = centerText;
        this.spinButtonText = textTwo;
    }
}
