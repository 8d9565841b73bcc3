/*
 * Base binding for a rating layout. It exposes the layout's image, ScaleRatingBar and title text
 * view as final fields, and RatingItemBindingImpl supplies the view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingItemBinding extends ViewDataBinding {
   @NonNull
   public final ImageView image;
   @NonNull
   public final ScaleRatingBar ratingBar;
   @NonNull
   public final TextView titleView;

   /**
    * Assigns the three view fields once; no model variable is held.
    */
   public RatingItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, LinearLayout infoLayout, ScaleRatingBar ratingBar, TextView titleView, TextView labelView) {
      super(bindingComponent, root, localFieldCount);
      this.image = image;
      this.ratingBar = ratingBar;
      this.titleView = titleView;
   }
}
