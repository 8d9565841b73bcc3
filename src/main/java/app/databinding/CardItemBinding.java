/*
 * Binds a card item layout whose only variable, a CardModel, drives no expressions, so the binding
 * just maps views and tracks a single dirty bit. The public constructor maps the inflated tree
 * into a four-slot array. The private constructor hands those slots to BaseFrameBinding, clears
 * the root's binding tag and schedules the first pass. After that, executeBindings only clears the
 * flags.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.launcher.CardModel;

public class CardItemBinding extends BaseFrameBinding  {
    
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 is the root layout, so the id-mapped
     * views take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_center, 1);
        sViewsWithIds.put(R.id.center_text, 2);
        sViewsWithIds.put(R.id.label_text, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with the single full-rebind bit 2.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (center_text) becomes titleText, slot 3 (label_text) goes to the label argument,
        // and the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        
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
        if (1 == variableId) {
            // the variable is accepted, but no expression of this layout reads it
            CardModel viewModel = (CardModel) variable;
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
