/*
 * Binds a reward-dialog layout holding a native-ad TemplateView with its surrounding frames,
 * images and texts, without any data expressions. The constructor maps twenty view slots, passes
 * nineteen to the superclass and keeps the LinearLayout root, and executeBindings only clears the
 * single invalidate-all bit. setVariable accepts id 1 as a RewardDialogViewModel but binds nothing
 * from it. No observable is ever registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qr.quizking.R;
import com.google.android.ads.nativetemplates.TemplateView;

import app.quiz.ui.dialog.reward.RewardDialogViewModel;

public class NativeAdBinding extends NativeAdBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdMap;


    static {
        // Each id maps to one slot of the view array; slot 0 is reserved for the root
        // LinearLayout, which is found through its binding tag instead of by id.
        viewIdMap =  new SparseIntArray();
        viewIdMap.put(R.id.image_view_020a,1);
        viewIdMap.put(R.id.image_view_0209,2);
        viewIdMap.put(R.id.linear_layout_0231,3);
        viewIdMap.put(R.id.label_text,4);
        viewIdMap.put(R.id.item_icon,5);
        viewIdMap.put(R.id.linear_layout_022f,6);
        viewIdMap.put(R.id.text_view_0565,7);
        viewIdMap.put(R.id.linear_layout_022e,8);
        viewIdMap.put(R.id.text_view_058f,9);
        viewIdMap.put(R.id.text_view_057c,10);
        viewIdMap.put(R.id.constraint_layout_00ee,11);
        viewIdMap.put(R.id.text_view_0581,12);
        viewIdMap.put(R.id.text_view_0580,13);
        viewIdMap.put(R.id.empty_text,14);
        viewIdMap.put(R.id.linear_layout_023d,15);
        viewIdMap.put(R.id.text_view_05a4,16);
        viewIdMap.put(R.id.rl_ad_view,17);
        viewIdMap.put(R.id.ad_container,18);
        // myTemplate at slot 19 becomes the TemplateView passed to the superclass, and
        // ad_container (18) and rl_ad_view (17) become its two FrameLayouts.
        viewIdMap.put(R.id.myTemplate,19);
    }



    public long dirtyFlags = -1L;



    public NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observable slots. Each cast must match the view the layout declares at that id, or
        // a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) views[18]
            , (ConstraintLayout) views[11]
            , (ImageView) views[5]
            , (ImageView) views[2]
            , (ImageView) views[1]
            , (LinearLayout) views[8]
            , (LinearLayout) views[6]
            , (LinearLayout) views[3]
            , (LinearLayout) views[15]
            , (TemplateView) views[19]
            , (FrameLayout) views[17]
            , (TextView) views[7]
            , (TextView) views[4]
            , (TextView) views[10]
            , (TextView) views[13]
            , (TextView) views[12]
            , (TextView) views[9]
            , (TextView) views[16]
            , (TextView) views[14]
        );
        this.root = (LinearLayout) views[0];
        this.root.setTag(null);
        setRootTag(root);
        // Invalidate all.


        synchronized(this) {
            // 0x2 is the only bit this binding uses, and it means a full pass is pending.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @NonNull
    public final LinearLayout root;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the pending bit, which makes
            // hasPendingBindings return false afterwards.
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
                RewardDialogViewModel viewModel = (RewardDialogViewModel) variable;
            } else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot exists, so no field change can ever be reported.
        return false;
    }

}
