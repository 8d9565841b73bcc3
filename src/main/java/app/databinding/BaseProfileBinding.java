/*
 * Abstract base for a profile screen binding. It carries a bindable TaskViewModel plus the header,
 * wallet, action and scroll views as final, non-null fields. A subclass maps the inflated layout
 * into a views array and passes each view to the constructor in parameter order, and the
 * constructor stores them field by field. The viewModel field is the only mutable state; the view
 * fields stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.task.TaskViewModel;

public abstract class BaseProfileBinding extends ViewDataBinding {
    /**
     * Null until a subclass assigns it. Unlike the view fields, it can be replaced after
     * construction.
     */
    @Bindable
    public TaskViewModel viewModel;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout walletLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView balanceText;

    /**
     * The argument order must match the order in which the subclass takes views out of its
     * bindings array. Swapping two arguments of the same type, such as two ImageViews or two
     * RelativeLayouts, would compile yet attach a field to the wrong view.
     */
    public BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout profileLayout
        , FrameLayout container
        , ImageView avatarBg
        , ImageView badgeFrame
        , ImageView avatarImage
        , ImageView backImage
        , RelativeLayout headerLayout
        , ImageView badgeImage
        , LinearLayout infoLayout
        , RelativeLayout walletLayout
        , RelativeLayout actionLayout
        , NestedScrollView scroll
        , View divider
        , TextView nameText
        , TextView idText
        , TextView levelText
        , TextView balanceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.walletLayout = walletLayout;
        this.actionLayout = actionLayout;
        this.scrollView = scroll;
        this.divider = divider;
        this.nameText = nameText;
        this.idText = idText;
        this.levelText = levelText;
        this.balanceText = balanceText;
    }
}
