/*
 * Binds a row layout whose views are looked up once, passed to ConstraintBaseBinding and never
 * updated afterwards. The constructor maps six view slots, keeps the root frame, and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings only clears
 * mDirtyFlags. setVariable and onFieldChange never set a bit, so after the first pass only
 * invalidateAll makes hasPendingBindings true again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ConstraintItemBinding extends ConstraintBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 5 come from this id map, and each value is that view's index in the array
        // mapBindings builds. Slot 0, the root frame, is not in this map.
        viewIds.put(R.id.item_icon, 1);
        viewIds.put(R.id.title_text, 2);
        viewIds.put(R.id.close_icon, 3);
        viewIds.put(R.id.constraint_layout_00ee, 4);
        viewIds.put(R.id.text_view_0581, 5);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout2;

    public ConstraintItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 plus the five mapped ids. No included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // the views are looked up once and handed to the base class
    private ConstraintItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                  final Object[] bindings) {
        // The 0 means no observable slots are registered, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout2 = (FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, and 0x2 is the only bit this class ever
            // sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for id 1 throws ClassCastException
        // at the cast.
        if (1 == variableId) {
            // the layout declares the variable but binds nothing from it
            app.mvvm.core.base.BaseViewModel viewModel = (app.mvvm.core.base.BaseViewModel) variable;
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
            // Nothing is bound, so clearing the bits is the whole pass. hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
