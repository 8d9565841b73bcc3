/*
 * Binds a web-page layout with no data expressions: a status-bar view, a title bar holding a back
 * image and a title, and a WebView. The constructor maps six view slots, hands five to the
 * superclass and keeps the LinearLayout root, and the binding pass only clears the invalidate-all
 * bit. setVariable takes id 1 as a ForceLogoutViewModel without binding it. onFieldChange always
 * returns false since nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qr.quizking.R;

import app.init.ForceLogoutViewModel;

public class WebPageBinding extends WebViewBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;


    static {
        // The ids map to slots 1 to 5; slot 0 is the root, which is found through its binding tag.
        viewIdMap =  new SparseIntArray();
        viewIdMap.put(R.id.status_bar_view,1);
        viewIdMap.put(R.id.content_frame,2);
        viewIdMap.put(R.id.backImage,3);
        viewIdMap.put(R.id.title,4);
        viewIdMap.put(R.id.web_content,5);
    }



    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;



    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero observable slots. The superclass receives content_frame (slot 2) as a
        // RelativeLayout, then the back image, the status-bar view, the title and the WebView.
        super(bindingComponent, root, 0
            , (RelativeLayout) views[2]
            , (ImageView) views[3]
            , (View) views[1]
            , (TextView) views[4]
            , (WebView) views[5]
        );
        this.root = (LinearLayout) views[0];
        this.root.setTag(null);
        setRootTag(root);
        // Invalidate all.


        synchronized(this) {
            // 0x2 is the only bit in use, marking a full pass as pending until executeBindings
            // clears it.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
                ForceLogoutViewModel viewModel = (ForceLogoutViewModel) variable;
            } else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
