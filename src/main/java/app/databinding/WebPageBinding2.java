/*
 * Binding for a web page layout with a status bar view, a back image, a title, two text views and
 * a WebView. It only locates these views and hands them to WebPageBindingBase. No data reaches the
 * views: no fields are watched, variable id 1 is cast but not stored, and executeBindings just
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qr.quizking.R;

public class WebPageBinding2 extends WebPageBindingBase {

    /**
     * Seven ids fill slots 1 to 7; slot 0, the root, is found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.web_content, 5);
        sViewsWithIds.put(R.id.text_view_05a3, 6);
        sViewsWithIds.put(R.id.text_view_0589, 7);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public WebPageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private WebPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero fields are watched, so onFieldChange has nothing to route and returns false. The
        // arguments follow the parent constructor's order, not slot order: slot 2 comes first and
        // the WebView from slot 5 comes last.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.webkit.WebView) bindings[5]
                );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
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

    /**
     * A value for id 1 must be a ForceLogoutViewModel, or the cast throws. It sets no flag and
     * requests no rebind, while any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            app.init.ForceLogoutViewModel viewModel = (app.init.ForceLogoutViewModel) variable;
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

    /**
     * Clearing the flags ends the pending state that the constructor's invalidateAll started.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag 0x2L: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
