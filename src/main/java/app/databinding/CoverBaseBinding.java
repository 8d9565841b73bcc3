/*
 * Abstract data-binding base that exposes a cover ImageView and a bindable StepCountItemViewModel
 * field. The constructor forwards the component, root and observable-slot count to ViewDataBinding
 * and then keeps the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quiz.ui.dialog.steps.StepCountItemViewModel;

public abstract class CoverBaseBinding extends ViewDataBinding {
    @Bindable
    public StepCountItemViewModel viewModel;
    @NonNull
  public final ImageView coverImage;

  public CoverBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }
}
