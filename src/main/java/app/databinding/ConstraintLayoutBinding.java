/*
 * Binds a constraint-layout screen that holds a content frame, an overflow menu and a bottom
 * navigation bar, and has no data expressions. The public constructor gathers the views into an
 * array through the static id map. The private constructor then hands them to
 * BaseBottomNavBinding. dirtyFlags only records that the initial pass is still pending, and
 * executeBindings clears it.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.main.listeners.PushViewModel;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class ConstraintLayoutBinding extends BaseBottomNavBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 is the root
     * ConstraintLayout, so the ids start at 1 and end at 3, giving the 4 slots requested.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor narrows it to bit 2, the invalidate-all bit.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintRoot;

    static {
        viewIdMap.put(R.id.content_frame, 1);
        viewIdMap.put(R.id.overflow_menu, 2);
        viewIdMap.put(R.id.bottom_nav, 3);
    }

    public ConstraintLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ConstraintLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (BottomNavigationViewEx) bindings[3], (LinearLayout) bindings[2]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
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
     * Variable id 1 is cast to PushViewModel and reported as handled; a value of another type
     * would throw ClassCastException, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            PushViewModel viewModel = (PushViewModel) variable;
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
