/*
 * Binds a root LinearLayout screen whose status bar view, content frame, title and other child
 * views are passed to BaseRootLayoutBinding, with no data expressions of its own. The public
 * constructor collects sixteen slots through the static id map. The private constructor casts them
 * in the superclass's parameter order. The dirty flag only tracks the pending initial pass, and
 * setVariable accepts a ForceLogoutViewModel under id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.qr.quizking.R;

import app.init.ForceLogoutViewModel;

public class RootLayoutBinding extends BaseRootLayoutBinding {
    /**
     * Fifteen view ids are mapped to slots 1 to 15; slot 0 holds the root, which gives the 16
     * slots requested from mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.status_bar_view, 1);
        viewIdMap.put(R.id.content_frame, 2);
        viewIdMap.put(R.id.backImage, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.linear_layout_0248, 5);
        viewIdMap.put(R.id.text_view_05c3, 6);
        viewIdMap.put(R.id.linear_layout_022c, 7);
        viewIdMap.put(R.id.linear_layout_0241, 8);
        viewIdMap.put(R.id.text_view_05b1, 9);
        viewIdMap.put(R.id.text_view_0562, 10);
        viewIdMap.put(R.id.linear_layout_022a, 11);
        viewIdMap.put(R.id.text_view_0588, 12);
        viewIdMap.put(R.id.password_show, 13);
        viewIdMap.put(R.id.text_view_0590, 14);
        viewIdMap.put(R.id.image_view_01e1, 15);
    }

    public RootLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private RootLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects and passed in its parameter order,
        // not slot order. For example, slot 2 (content_frame, a RelativeLayout) comes first and
        // slot 1 (status_bar_view, a plain View) comes ninth.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[15], (LinearLayout) bindings[11], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 2 marks the first full pass as pending, so hasPendingBindings stays true until
            // executeBindings runs and resets it to 0.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            ForceLogoutViewModel viewModel = (ForceLogoutViewModel) variable;
            return true;
        } else {
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
