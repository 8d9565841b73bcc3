/*
 * Connects a three-view layout (a root FrameLayout, an icon and a text view) to a data-binding
 * object without pushing any data into it. The public constructor has mapBindings collect the
 * views into an array, the private one hands the icon and text to the parent and keeps the root,
 * and invalidateAll then marks the binding dirty and requests a rebind. executeBindings later only
 * clears that dirty state.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.mvvm.core.base.BaseViewModel;

public class ImageTextBinding extends BaseImageTextBinding {

    /**
     * Maps the icon and text view ids to their slots 1 and 2 in the array built by mapBindings;
     * slot 0, the root, is not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.box_text, 2);
    }

    @NonNull
    public final FrameLayout container;
    /**
     * invalidateAll sets bit 0x2 and executeBindings resets the value to 0, so hasPendingBindings
     * is true only between those two calls.
     */
    public long dirtyFlags = -1;


    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views collected by mapBindings
    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, since this binding never registers a listener.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);


        this.container = (FrameLayout) bindings[0];

        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the variable is accepted, but nothing in this layout is bound to it
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // flag mapping
    // flag 0 = viewModel
    // end flag mapping
}
