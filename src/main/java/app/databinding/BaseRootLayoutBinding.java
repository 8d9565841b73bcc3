/*
 * Holds twelve of the about-us page's views as final fields for a subclass to fill through the
 * constructor. Code that has the binding reaches the page's rows, labels and buttons through these
 * fields, and the class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the about-us page binding (activity_aboutus): title bar, version, the two login rows
 * with their nicknames and buttons, the privacy row and the test-API switch.
 */
public abstract class BaseRootLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout googleLoginRow;
    @NonNull
    public final LinearLayout otherLoginRow;
    @NonNull
    public final LinearLayout privacyRow;
    @NonNull
    public final LinearLayout testApiView;
    /**
     * Typed as a plain View, so any view class may fill this slot.
     */
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nicknameGoogle;
    @NonNull
    public final TextView nicknameOther;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView accountButton;
    @NonNull
    public final TextView logoutButton;

    /** titleBar and the two icons are taken in argument order but not kept as fields. */
    public BaseRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout titleBar, ImageView backImage, ImageView googleIcon, ImageView otherIcon,
            LinearLayout googleLoginRow, LinearLayout otherLoginRow, LinearLayout privacyRow,
            LinearLayout testApiView, View statusBarSpace, TextView titleText, TextView nicknameGoogle,
            TextView nicknameOther, TextView versionText, TextView accountButton, TextView logoutButton) {
        // The constructor is public, but the class is abstract, so it only runs through a
        // subclass's super call; each field is set once here and cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.googleLoginRow = googleLoginRow;
        this.otherLoginRow = otherLoginRow;
        this.privacyRow = privacyRow;
        this.testApiView = testApiView;
        this.statusBarSpace = statusBarSpace;
        this.titleText = titleText;
        // Argument order is what ties view to field: of the five TextViews at the end of the list,
        // swapping two compiles but shows text in the wrong row.
        this.nicknameGoogle = nicknameGoogle;
        this.nicknameOther = nicknameOther;
        this.versionText = versionText;
        this.accountButton = accountButton;
        this.logoutButton = logoutButton;
    }
}
