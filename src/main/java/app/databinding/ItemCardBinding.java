/*
 * Binds a card row whose ten child views are looked up once and handed to ShareBinding, with no
 * values pushed into them afterwards. The constructor maps eleven slots, keeps the root frame, and
 * calls invalidateAll to set bit 0x2 and request a rebind. executeBindings only clears
 * mDirtyFlags. setVariable accepts variable 1 without storing it and onFieldChange always returns
 * false, so after the first pass only invalidateAll makes hasPendingBindings true again.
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
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemCardBinding extends ShareBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 10 come from this id map. Slot 0, the root frame, does not.
        viewIds.put(R.id.item_icon, 1);
        viewIds.put(R.id.title_text, 2);
        viewIds.put(R.id.close_icon, 3);
        viewIds.put(R.id.count_text, 4);
        viewIds.put(R.id.text_view_056d, 5);
        viewIds.put(R.id.image_view_0201, 6);
        viewIds.put(R.id.image_view_0202, 7);
        viewIds.put(R.id.image_view_0203, 8);
        viewIds.put(R.id.image_view_0204, 9);
        viewIds.put(R.id.image_view_01f3, 10);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 plus the ten mapped ids. No included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    // the views are looked up once and handed to the base class
    private ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            final Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 1 first, then
        // 10, 6 to 9, 5, 3, 4 and 2. The 0 means no observable slots.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[10],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false. A value that is not a BaseViewModel throws
        // ClassCastException at the cast.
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
        // No observable is ever registered (field count 0), so there is no change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the entire pass, because nothing in this layout is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
