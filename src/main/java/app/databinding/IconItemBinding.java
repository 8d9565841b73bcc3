/*
 * Binds an icon item layout that accepts a BaseViewModel variable but binds no expressions to it,
 * so its work is limited to mapping views and keeping the dirty flag. The public constructor walks
 * the inflated tree into a five-slot array using the id table. The private constructor passes
 * slots 1 to 4 to BaseIconBinding, keeps slot 0 as the root frame, then tags the root and
 * schedules the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mvvm.core.base.BaseViewModel;
import com.qr.quizking.R;

public class IconItemBinding extends BaseIconBinding  {
    
    /**
     * Each id maps to its slot in the bindings array, leaving slot 0 for the root frame.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }
    
    @NonNull
    public final FrameLayout rootFrame;
    
    public long mDirtyFlags = -1L;

    public IconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the binding tag the root carried in the layout, now that the view has been mapped
        // into slot 0.
        this.rootFrame.setTag(null);
        
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            // the variable is accepted, but no expression of this layout reads it
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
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
        // nothing is bound in this layout, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
