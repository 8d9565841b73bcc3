/*
 * Abstract data-binding base for a layout whose root is a ConstraintLayout. It keeps direct
 * references to that root and to an avatar image so subclasses and callers can reach them without
 * view lookups. The constructor hands the component, root view and observable-slot count to
 * ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView avatarImage;

  public ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarImage, ImageView closeIcon, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
  }
}
