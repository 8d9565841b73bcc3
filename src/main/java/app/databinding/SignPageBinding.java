/*
 * Binds the sign-in page layout. The constructor maps eleven slots, ten from sViewsWithIds and the
 * root in slot 0, and passes the ten ID views to AnswerEnergyBinding in the order its constructor
 * expects. No observable is watched, so the dirty flag only records the full refresh from
 * invalidateAll (bit 0x2), and executeBindings clears it without writing to any view.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvvm.core.base.BaseViewModel;

public class SignPageBinding extends AnswerEnergyBinding {
  /**
   * Slot numbers here index the array from mapBindings; R.id.close_icon, for example, goes to slot
   * 3 and is passed as the fifth view, cast to TextView.
   */
  @Nullable
  public static final  SparseIntArray sViewsWithIds = 
      new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.item_icon, 1);
      sViewsWithIds.put(R.id.title_text, 2);
      sViewsWithIds.put(R.id.close_icon, 3);
      sViewsWithIds.put(R.id.linear_layout_022d, 4);
      sViewsWithIds.put(R.id.constraint_layout_00ef, 5);
      sViewsWithIds.put(R.id.text_view_058c, 6);
      sViewsWithIds.put(R.id.constraint_layout_00ed, 7);
      sViewsWithIds.put(R.id.text_view_057e, 8);
      sViewsWithIds.put(R.id.empty_text, 9);
      sViewsWithIds.put(R.id.text_view_0581, 10);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public SignPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private SignPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed out of numeric order (7, 5, 1, 4, 3, 8, 10, 6, 9, 2) to match the
      // parameter order of the base constructor; moving a slot means moving its cast with it.
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is accepted after a cast to BaseViewModel, which throws on another type;
        // nothing else happens, and any other id returns false.
        if (1 == variableId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
