/*
 * Keeps the energy dialog's ten views as final fields; a subclass finds them in the layout and
 * passes them to the constructor, which stores each one unchanged and never replaces it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the energy dialog (layout dialog_answer_energy): the coin and diamond buy rows in
 * llBuy, the video row llVideo, the close icon and the texts.
 */
public abstract class AnswerEnergyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCoinBuy;
    @NonNull
    public final ConstraintLayout clDiamondBuy;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvCoinCost;
    @NonNull
    public final TextView tvVideo;
    @NonNull
    public final TextView tvDiamondCost;
    /**
     * Unlike llBuy this row is typed RelativeLayout, so the subclass must pass a view of that type
     * here.
     */
    @NonNull
    public final RelativeLayout llVideo;
    @NonNull
    public final TextView tvTitle;

    protected AnswerEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCoinBuy, ConstraintLayout clDiamondBuy, ImageView ivClose, LinearLayout llBuy,
            TextView tvMessage, TextView tvCoinCost, TextView tvVideo, TextView tvDiamondCost,
            RelativeLayout llVideo, TextView tvTitle) {
        // The argument order is the only link between a view and its field: five TextViews sit in
        // one run, so swapping two of them compiles and puts text in the wrong place.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoinBuy = clCoinBuy;
        this.clDiamondBuy = clDiamondBuy;
        this.ivClose = ivClose;
        this.llBuy = llBuy;
        this.tvMessage = tvMessage;
        this.tvCoinCost = tvCoinCost;
        this.tvVideo = tvVideo;
        this.tvDiamondCost = tvDiamondCost;
        this.llVideo = llVideo;
        this.tvTitle = tvTitle;
    }
}
