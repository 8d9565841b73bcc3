/*
 * Binds a dialog with a rounded avatar image on a RelativeLayout root and passes its child views
 * to NewbieBinding. The only bind-time work is loading the default avatar into the round image.
 * executeBindings does this on the initial pass and after each invalidateAll, because both set bit
 * 2.
 */
package app.databinding;

import com.qr.quizking.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qr.quizking.widget.RoundCornerImageView;

import app.mvvm.core.base.BaseViewModel;

public class RoundImageBinding extends NewbieBinding {
    /**
     * The id map starts at 2: slot 0 is the root, and slot 1, the round image, is found by
     * mapBindings through its binding tag instead of an id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout relativeRoot;

    static {
        viewIdMap.put(R.id.dialog_body, 2);
        viewIdMap.put(R.id.text_view_0570, 3);
        viewIdMap.put(R.id.text_view_058e, 4);
        viewIdMap.put(R.id.empty_text, 5);
        viewIdMap.put(R.id.item_icon, 6);
        viewIdMap.put(R.id.text_view_0591, 7);
    }

    public RoundImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private RoundImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5]);
        // The image's tag is cleared only after the superclass has stored it in roundImage, the
        // same as for the root below.
        this.roundImage.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only when bit 2 is set, so a second executeBindings without invalidateAll skips the
        // load.
        if ((dirtyFlags & 2L) != 0L) {
            // Passes no image source and R.mipmap.default_avatar to loadImage.
            app.mvvm.core.binding.BindingAdapters.loadImage(this.roundImage, null, R.mipmap.default_avatar);
        }

    }
}
