/*
 * Abstract binding holding typed references to the views of a form: two text inputs, a back
 * button, a feedback-list button, a submit text, a status-bar view and a counter text. It binds no
 * expressions itself, and its constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView feedbackListButton;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView counterText;

    /**
     * Several parameters share a type, so argument order alone decides the mapping. etAccount
     * becomes contactEdit, etPassword contentEdit, ivClear backButton, and line2
     * statusBar.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etPassword, RelativeLayout llName, ImageView ivClear, ImageView ivShow, TextView tvName, LinearLayout llPassword, View line2, TextView tvPassword, TextView tvForgetPassword) {
        // The other stored views follow from position as well: ivShow is kept as
        // feedbackListButton, tvName as submitButton and tvPassword as counterText.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactEdit = etAccount;
        this.contentEdit = etPassword;
        this.backButton = ivClear;
        this.feedbackListButton = ivShow;
        this.submitButton = tvName;
        this.statusBar = line2;
        this.counterText = tvPassword;
    }
}
