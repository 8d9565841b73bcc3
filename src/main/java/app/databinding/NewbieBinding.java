/*
 * Keeps the seven views of the newcomer dialog as public final fields so dialog code can reach
 * them by name without lookups. Only a subclass can build it: the subclass maps the layout and
 * passes the views in. The constructor forwards the binding component, root and field count to
 * ViewDataBinding before storing each view, and no values are bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qr.quizking.widget.RoundCornerImageView;

/** Binding base of the newcomer dialog (layout dialog_newbie): the reward texts, the id and the two choices. */
public abstract class NewbieBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView roundImage;
    @NonNull
    public final ImageView acceptButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView rewardTipText;
    @NonNull
    public final TextView rejectButton;
    @NonNull
    public final TextView idText;

    /**
     * Four TextViews come one after another, so passing two of them in swapped order still
     * compiles but stores the wrong view in a field.
     */
    protected NewbieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundCornerImageView roundImage, ImageView acceptButton, LinearLayout contentLayout, TextView rewardText,
            TextView rewardTipText, TextView rejectButton, TextView idText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
        this.acceptButton = acceptButton;
        this.contentLayout = contentLayout;
        this.rewardText = rewardText;
        this.rewardTipText = rewardTipText;
        this.rejectButton = rejectButton;
        this.idText = idText;
    }
}
