/*
 * Binds an inflated ad layout. The constructor maps tagged views and the IDs in sViewsWithIds into
 * a six-slot array, passes five of them to BaseAdBinding and keeps slot 0 as the root FrameLayout.
 * No observable is registered, so the dirty flag only tracks the full refresh: invalidateAll sets
 * bit 0x2, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qr.quizking.R;

import app.mvvm.core.base.BaseViewModel;

public class AdPageBinding extends BaseAdBinding {
  /**
   * Maps each layout ID to its slot in the array filled by mapBindings; for example
   * R.id.myTemplate lands in slot 5, which the constructor casts to TemplateView.
   */
  @Nullable
  public static final  SparseIntArray sViewsWithIds = 
      new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.item_icon, 1);
      sViewsWithIds.put(R.id.title_text, 2);
      sViewsWithIds.put(R.id.rl_ad_view, 3);
      sViewsWithIds.put(R.id.ad_container, 4);
      sViewsWithIds.put(R.id.myTemplate, 5);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public AdPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 6 covers slots 0 to 5: slot 0 is the root and the five ID entries fill slots 1 to 5.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private AdPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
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
                // 0x2 is the only bit this binding uses; calling this from the constructor
                // replaces the all-ones initial value of mDirtyFlags with it.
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
        // Only variable id 1 is reported as set; the value is cast to BaseViewModel, which throws
        // ClassCastException for another type, and no rebind is requested.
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
