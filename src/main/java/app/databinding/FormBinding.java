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
    public final EditText userNameInput;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final ImageView userNameClose;

    @NonNull
    public final ImageView passwordShow;

    @NonNull
    public final TextView userNameHint;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView userPasswordHint;

    /**
     * Several parameters share a type, so argument order alone decides the mapping. etAccount
     * becomes userNameInput, etPassword editPassword, ivClear userNameClose, and line2
     * bottomDivider.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etPassword, RelativeLayout llName, ImageView ivClear, ImageView ivShow, TextView tvName, LinearLayout llPassword, View line2, TextView tvPassword, TextView tvForgetPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameInput = etAccount;
        this.editPassword = etPassword;
        this.userNameClose = ivClear;
        this.passwordShow = ivShow;
        this.userNameHint = tvName;
        this.bottomDivider = line2;
        this.userPasswordHint = tvPassword;
    }
}
