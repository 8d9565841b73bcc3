/*
 * A data-binding class for a layout with two views, a LinearLayout root and a WebView. The
 * constructor maps both views by their tags, clears the tags, and marks the binding dirty. Because
 * no expressions are bound, setVariable only accepts id 1 and executeBindings just clears the
 * dirty flag. hasPendingBindings therefore reports true only between invalidateAll and the next
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_ad_webview; the layout has no binding expressions.
 */
public class AdWebviewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null because both views are found through their binding tags, not through view ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value.
     */
    public long mDirtyFlags = -1L;

    public AdWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root layout and slot 1 is the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webView = (android.webkit.WebView) bindings[1];
        // Once the views are mapped, each view's binding tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        // Ties the root view to this binding so later lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work pending.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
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
        // viewModel (id 1) is accepted; nothing in activity_ad_webview is bound to it
        return 1 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to write, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
