/*
 * Binds a frame-layout dialog whose child views are handed to AnswerDialogBinding, with no data
 * expressions of its own. The public constructor gathers seven slots through the static id map,
 * and the private constructor casts them into the superclass constructor. dirtyFlags only records
 * that the initial pass is pending until executeBindings clears it.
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

import app.mvvm.core.base.BaseViewModel;

public class FrameLayoutBinding extends AnswerDialogBinding {
    /**
     * Slot numbers for mapBindings: slot 0 is the root FrameLayout and the ids fill 1 through 6,
     * matching the 7 slots requested.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout frameRoot;

    static {
        viewIdMap.put(R.id.image_view_0209, 1);
        viewIdMap.put(R.id.image_view_020a, 2);
        viewIdMap.put(R.id.text_view_0568, 3);
        viewIdMap.put(R.id.text_view_0598, 4);
        viewIdMap.put(R.id.text_view_05b5, 5);
        viewIdMap.put(R.id.empty_text, 6);
    }

    public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, which takes slot 6 (empty_text)
        // before slot 5 (text_view_05b5).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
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

    /**
     * Variable id 1 is cast to BaseViewModel and reported as handled; other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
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
