/*
 * Abstract binding for a feedback list row; it exposes the FeedItemViewModel that a subclass reads
 * its texts, status color and click command from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feedback.list.FeedItemViewModel;

public abstract class FeedItemBinding extends ViewDataBinding {
    @Bindable
    public FeedItemViewModel viewModel;

    public FeedItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
