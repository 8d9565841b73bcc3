/*
 * Gives LanguageActivity typed references to its nine tagged views. With nothing bound,
 * mDirtyFlags only records whether the single pending pass has run, and the one accepted variable
 * is dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_language (LanguageActivity); the layout has no binding expressions.
 */
public class LanguageBinding extends ViewDataBinding {

    /**
     * Null: every view is found by its binding tag, not by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvChinese;
    @NonNull
    public final TextView tvEnglish;
    @NonNull
    public final TextView tvIndia;
    @NonNull
    public final TextView tvPhilippines;
    @NonNull
    public final TextView tvPortuguese;
    @NonNull
    public final TextView tvThai;
    public long mDirtyFlags = -1L;

    public LanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine tagged views; the index order below must match the tag numbers, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.backButton = (ImageView) bindings[1];
        this.statusBar = (View) bindings[2];
        this.tvChinese = (TextView) bindings[3];
        this.tvEnglish = (TextView) bindings[4];
        this.tvIndia = (TextView) bindings[5];
        this.tvPhilippines = (TextView) bindings[6];
        this.tvPortuguese = (TextView) bindings[7];
        this.tvThai = (TextView) bindings[8];
        // Every one of the nine slots must hold a view, since each is cast and its tag cleared;
        // clearing removes the marker mapBindings used to find it.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit; any non-zero value means the first pass is still pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel (id 1) is accepted; nothing in activity_language is bound to it
        return 1 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so after it hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
