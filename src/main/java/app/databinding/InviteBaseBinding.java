/*
 * Declares the shared view references and the bindable InviteViewModel for an invite screen
 * binding. A concrete binding such as InviteDetailBinding pulls the views out of its mapBindings
 * array and passes them to this constructor. The constructor forwards the binding component, root
 * and observable-slot count to ViewDataBinding and keeps a subset of the views in final fields.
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

import app.invent.listeners.InviteViewModel;

public abstract class InviteBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final TextView rewardText;

    // bindable 属性
    @Bindable
    public InviteViewModel viewModel;

    public InviteBaseBinding(Object bindingComponent, View root,
                             int localFieldCount, FrameLayout frameContainer, ImageView imageView,
                             TextView titleText, TextView subtitleText,
                             LinearLayout leftLayout, LinearLayout rightLayout,
                             RelativeLayout bottomLayout, View dividerView,
                             LinearLayout leftBottom, LinearLayout rightBottom,
                             TextView countText, TextView diamondText, TextView goldText,
                             TextView rewardText, TextView bottomDiamondText,
                             TextView bottomGoldText, TextView coinText) {
        // localFieldCount sizes the listener slots that updateRegistration fills;
        // InviteDetailBinding passes 1, for its single observed inviteConfig field.
        super(bindingComponent, root, localFieldCount);

        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;

        this.dividerView = dividerView;
        this.countText = countText;
        this.diamondText = diamondText;
        this.goldText = goldText;
        this.rewardText = rewardText;
    }
}
