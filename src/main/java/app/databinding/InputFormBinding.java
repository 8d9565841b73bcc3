/*
 * Abstract data-binding base for a text-input form. It holds final references to the edit field,
 * clear icon, hint text and counter text, all supplied through the constructor. ViewDataBinding
 * receives the binding component, root view and count of observed fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView counterText;

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText inputField, ImageView clearIcon, LinearLayout container, TextView hintText,
        TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.counterText = counterText;
    }
}
