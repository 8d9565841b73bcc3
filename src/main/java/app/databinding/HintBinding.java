/*
 * Holds typed, final references to the payout-account dialog's fifteen views and a bindable
 * view-model slot, so code can fill and read the dialog without looking views up itself. The class
 * is abstract: a concrete subclass locates the views in the inflated layout and hands them to the
 * constructor once. Nothing here registers observable fields or runs bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.WithdrawViewModel;

/**
 * The payout-account dialog's views (dialog_alipay_account), with a bindable account-type view
 * model whose types fill accountTypeList.
 */
public abstract class HintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPayBg;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvAccountLabel;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final TextView tvBinanceLink;
    @NonNull
    public final LinearLayout llDocument;
    @NonNull
    public final EditText etDocumentId;
    @NonNull
    public final LinearLayout llAccountType;
    @NonNull
    public final TextView tvAccountType;
    @NonNull
    public final LinearLayout accountTypeListLayout;
    @NonNull
    public final RecyclerView accountTypeList;
    @NonNull
    public final TextView btnSubmit;
    @Bindable
    public WithdrawViewModel mViewModel;

    /**
     * Views are stored in argument order, so a subclass must pass them in exactly this order;
     * etName, etAccount and etDocumentId share the EditText type, so swapping two of them still
     * compiles but wires the wrong field. _localFieldCount sizes the base class's table of
     * observable registrations.
     */
    public HintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivPayBg, TextView tvDescription, LinearLayout llName, EditText etName, TextView tvAccountLabel, EditText etAccount, TextView tvBinanceLink, LinearLayout llDocument, EditText etDocumentId, LinearLayout llAccountType, TextView tvAccountType, LinearLayout accountTypeListLayout, RecyclerView accountTypeList, TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPayBg = ivPayBg;
        this.tvDescription = tvDescription;
        this.llName = llName;
        this.etName = etName;
        this.tvAccountLabel = tvAccountLabel;
        this.etAccount = etAccount;
        this.tvBinanceLink = tvBinanceLink;
        this.llDocument = llDocument;
        this.etDocumentId = etDocumentId;
        this.llAccountType = llAccountType;
        this.tvAccountType = tvAccountType;
        this.accountTypeListLayout = accountTypeListLayout;
        this.accountTypeList = accountTypeList;
        this.btnSubmit = btnSubmit;
    }
}
