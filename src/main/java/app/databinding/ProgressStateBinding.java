/*
 * Base binding for a layout with a progress bar, title and subtitle text, left and right panels
 * and two dividers. It keeps each of these views as a final field, along with the
 * TaskItemViewModel it binds in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.task.TaskItemViewModel;

public abstract class ProgressStateBinding extends ViewDataBinding {
   @NonNull
   public final View bottomDivider;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final RelativeLayout leftPanel;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final RelativeLayout rightPanel;
   @NonNull
   public final TextView subtitleView;
   @NonNull
   public final View topDivider;
   @NonNull
   public final TextView titleView;
   /**
    * Holds the model that a concrete binding reads its values from; it starts null until set.
    */
   @Bindable
   public TaskItemViewModel mViewModel;

   /**
    * Each view field is assigned once, before any binding pass runs. localFieldCount goes to
    * ViewDataBinding as the number of observable slots.
    */
   public ProgressStateBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, LinearLayout contentLayout, RelativeLayout leftPanel, RelativeLayout rightPanel, RelativeLayout middlePanel, TextView titleView, TextView subtitleView, View topDivider, View bottomDivider) {
      super(bindingComponent, root, localFieldCount);
      this.progressBar = progressBar;
      this.contentLayout = contentLayout;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
   }
}
