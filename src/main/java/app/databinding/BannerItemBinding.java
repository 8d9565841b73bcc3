/*
 * Concrete binding for a layout whose root is a FrameLayout and whose five other views are found
 * by resource id rather than bound by expression. The public constructor resolves the views
 * through mapBindings into an indexed array, and the private constructor casts those entries and
 * passes them to the LanguageSettingBinding constructor. A rebind does nothing beyond clearing the
 * dirty flag, because executeBindings reads nothing from the model.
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
import androidx.databinding.ViewDataBinding;

import app.mvvm.core.base.BaseViewModel;

public class BannerItemBinding extends LanguageSettingBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is reserved for the root,
     * so these ids take slots 1 through 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        BannerItemBinding.sViewsWithIds.put(
                R.id.item_icon,
                1);
        BannerItemBinding.sViewsWithIds.put(
                R.id.title_text,
                2);
        BannerItemBinding.sViewsWithIds.put(
                R.id.close_icon,
                3);
        BannerItemBinding.sViewsWithIds.put(
                R.id.text_view_0573,
                4);
        BannerItemBinding.sViewsWithIds.put(
                R.id.text_view_056a,
                5);
    }

    /**
     * Bit set of pending work; every bit starts on, the constructor narrows it to 2, and
     * executeBindings resets it to 0 under the instance lock.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;

    public BannerItemBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // mapBindings walks the view tree under root and fills a six-entry array: index 0 for the
        // root FrameLayout and indexes 1 to 5 from sViewsWithIds.
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        null,
                        BannerItemBinding.sViewsWithIds));
    }

    private BannerItemBinding(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root, @Nullable
            final Object[] bindings) {
        // A local field count of zero means no observable is ever registered, which is why
        // onFieldChange can always return false.
        super(
                bindingComponent,
                root,
                0,
                ((ImageView) bindings[1]),
                ((TextView) bindings[5]),
                ((TextView) bindings[4]),
                ((TextView) bindings[3]),
                ((TextView) bindings[2]));
        this.mboundView0 = ((FrameLayout) bindings[0]);
        // The root FrameLayout's binding tag is cleared before setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // invalidate flags to handle the case where setValue() was called
        // before layout was created.
        synchronized (this) {
            // Flag value 2 is the only bit this class uses; hasPendingBindings stays true until
            // the scheduled rebind clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            final Object variable) {
        boolean variableSet = true;
        // Variable id 1 is accepted and cast, so a non-BaseViewModel value throws
        // ClassCastException; any other id returns false.
        if (1 == variableId) {
            // the layout declares the variable but binds nothing from it
            BaseViewModel viewModel = (BaseViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
