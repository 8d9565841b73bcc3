/*
 * Binds an input-form layout that has no data expressions. The constructor locates six views,
 * passes five of them to the superclass and keeps the ConstraintLayout root, and the binding pass
 * only clears a dirty bit. setVariable accepts id 1 as a BaseViewModel without using it, and
 * onFieldChange never reports a change because no observable is registered.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputFormBinding2 extends InputFormBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;


    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for
        // the root, which is found by its tag.
        viewIdMap =  new SparseIntArray();
        viewIdMap.put(R.id.linear_layout_0231,1);
        viewIdMap.put(R.id.item_icon,2);
        viewIdMap.put(R.id.hint_text,3);
        viewIdMap.put(R.id.input_field,4);
        viewIdMap.put(R.id.badge_view,5);
    }



    public long dirtyFlags = -1L;



    public InputFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private InputFormBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observable slots, since nothing is observed. The views are cast by slot; for
        // example, slot 4 (input_field) becomes the EditText argument.
        super(bindingComponent, root, 0
            , (EditText) views[4]
            , (ImageView) views[2]
            , (LinearLayout) views[1]
            , (TextView) views[3]
            , (TextView) views[5]
        );
        this.root = (ConstraintLayout) views[0];
        this.root.setTag(null);
        setRootTag(root);
        // Invalidate all.


        synchronized(this) {
            // 0x2 is the invalidate-all bit; executeBindings clears it, so hasPendingBindings
            // turns false after the first pass.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @NonNull
    public final ConstraintLayout root;

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // the variable is type-checked but not bound in this layout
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

}
