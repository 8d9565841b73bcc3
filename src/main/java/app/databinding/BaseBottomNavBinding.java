/*
 * Abstract base that holds the two views each bottom-navigation layout binding exposes: a content
 * frame and the bottom navigation bar, both handed in by the subclass constructor once the views
 * are looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class BaseBottomNavBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationViewEx bottomNav;
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Passes the binding component, the root view and the observed-field count straight to
     * ViewDataBinding.
     */
    public BaseBottomNavBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, BottomNavigationViewEx bottomNav, LinearLayout overflowMenu) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.bottomNav = bottomNav;
    }
}
