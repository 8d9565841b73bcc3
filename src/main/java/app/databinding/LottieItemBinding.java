/*
 * Base type for a binding over a sign layout. It holds the layout's container, image, Lottie
 * animation, content layout and two text views as final fields, plus the SignViewModel being
 * bound. LottieItemBindingImpl finds these views in the tree and keeps them in step with the
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.sign.SignViewModel;

public abstract class LottieItemBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final ImageView image;
   @NonNull
   public final LottieAnimationView animation;
   @NonNull
   public final RelativeLayout contentLayout;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView subtitleView;
   /**
    * Set through setVariable in LottieItemBindingImpl, which reads all shown data from it. Null is
    * tolerated: the views then get a null list, null text and the unsigned button look.
    */
   @Bindable
   public SignViewModel mViewModel;

   /**
    * Each view is stored once, as passed. localFieldCount is handed to ViewDataBinding as the
    * number of observable slots the subclass registers.
    */
   public LottieItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView image, LottieAnimationView animation, RelativeLayout contentLayout, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.image = image;
      this.animation = animation;
      this.contentLayout = contentLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
