/*
 * Abstract binding base exposing a mini logo image and three text views (subtitle, caption and
 * title) from a progress-style layout. Its constructor receives the views resolved by a subclass
 * and passes the binding component, root and observable-field count up to ViewDataBinding. It
 * keeps only those four views as final fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imvMiniLogo;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView title;

    public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imvIcon, ImageView imvMiniLogo, ProgressBar progress
            , LinearLayout progressLayout, LinearLayout textLayout, TextView subtitle
            , TextView caption, TextView caption2, TextView thumb, TextView title) {
        super(_bindingComponent, _root, _localFieldCount );
        this.imvMiniLogo = imvMiniLogo;
        this.subtitle = subtitle;
        this.caption = caption;
        this.title = title;
    }
}
