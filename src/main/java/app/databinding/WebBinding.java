/*
 * Maps the web page's three tagged views and keeps the progress bar and web view as public fields,
 * but binds nothing. No observable is registered, the variable with id 1 is accepted without being
 * stored, and each rebind pass only clears the flags.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_web (the PageSmile binding page): a progress bar over a web view. No view takes
 * a value from a variable.
 */
public class WebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webview;
    @NonNull
    private final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public WebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the progress bar, 2 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so there are no observable slots.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.webview = (WebView) bindings[2];
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind; hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 2L;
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
        // True for id 1 although the value is dropped; every other id gives false.
        return 1 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
