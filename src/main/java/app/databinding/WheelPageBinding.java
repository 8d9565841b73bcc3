/*
 * Binds the lottery wheel page. The constructor fills a fifteen-slot array from view tags and
 * sViewsWithIds, hands fourteen views to BaseWheelBinding and keeps slot 0 as the root
 * RelativeLayout. No observable is registered, so the binding itself sets only the full-refresh
 * bit 0x2 from invalidateAll, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qr.quizking.R;

import app.lottery.LotteryViewModel;

public class WheelPageBinding extends BaseWheelBinding {
  /**
   * Slots 1 to 14 come from this table; R.id.wheel_view maps to slot 5, which the constructor
   * casts to WheelSurfView for the wheelView field.
   */
  @Nullable
  public static final  SparseIntArray sViewsWithIds = 
      new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.status_bar_view, 1);
      sViewsWithIds.put(R.id.loadingContainer, 2);
      sViewsWithIds.put(R.id.backImage, 3);
      sViewsWithIds.put(R.id.titleView, 4);
      sViewsWithIds.put(R.id.wheel_view, 5);
      sViewsWithIds.put(R.id.header_layout, 6);
      sViewsWithIds.put(R.id.header_icon_start, 7);
      sViewsWithIds.put(R.id.header_icon_end, 8);
      sViewsWithIds.put(R.id.subtitle_text, 9);
      sViewsWithIds.put(R.id.rl_ad_view, 10);
      sViewsWithIds.put(R.id.ad_container, 11);
      sViewsWithIds.put(R.id.myTemplate, 12);
      sViewsWithIds.put(R.id.side_panel, 13);
      sViewsWithIds.put(R.id.lottie_animation, 14);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public WheelPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private WheelPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Position maps slots to base fields: 11 becomes adContainer, 2 contentFrame, 3 imageLeft, 7
      // imageCenter, 8 imageRight, 6 topPanel, 14 animationView, 12 the TemplateView, 10
      // bottomPanel, 13 sidePanel, 1 divider, 4 titleText, 9 subtitleText and 5 wheelView.
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.cretin.www.wheelsruflibrary.view.WheelSurfView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // Only id 1 reports success; the value is cast to LotteryViewModel, which throws for
        // another type, and is neither kept nor bound.
        if (1 == variableId) {
            LotteryViewModel viewModel = (LotteryViewModel) variable;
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
