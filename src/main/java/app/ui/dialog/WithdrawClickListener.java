/*
 * Validates and submits the withdrawal form in WithdrawAccountDialog. It trims the account, name
 * and document-ID fields, and it shows a toast and stops when a required field is empty. Otherwise
 * it shows the withdrawing tip and builds a map of fields. The selected account type comes from
 * WithdrawViewModel, and the map goes to ApiService.withdraw, whose call is passed to the view
 * model's launch() together with a layout ID.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import app.databinding.HintBinding;
import app.api.ApiService;
import toast.ToastUtil;

import com.qr.quizking.R;
import com.qr.quizking.bean.WithdrawBean;

import java.util.HashMap;
import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawAccountDialog fragment;

    public WithdrawClickListener(WithdrawAccountDialog withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        WithdrawAccountDialog withdrawFragment = this.fragment;
        Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
        // Unlike the name and document ID, the account is read without a null check;
        // String.valueOf turns a null Editable into the text "null".
        String obj = StringsKt.trim((CharSequence) String.valueOf(withdrawFragment.binding.etAccount.getText())).toString();
        String str2 = null;
        if (withdrawFragment.binding.etName.getText() != null) {
            str = StringsKt.trim((CharSequence) String.valueOf(withdrawFragment.binding.etName.getText())).toString();
        } else {
            str = null;
        }
        // A needName of 1 requires both the name and the account, and 0 requires only the account.
        // Any other value skips both checks. Example: with needName 1, a name of "  " trims to
        // empty and shows "Invalid Account and Name".
        if (withdrawFragment.getNeedName() == 1 && (TextUtils.isEmpty(str) || TextUtils.isEmpty(obj))) {
            ToastUtil.show("Invalid Account and Name");
        } else if (withdrawFragment.getNeedName() == 0 && TextUtils.isEmpty(obj)) {
            ToastUtil.show("Invalid Account");
        } else if ("PagBank".contentEquals(withdrawFragment.getTitle()) && TextUtils.isEmpty(obj)) {
            ToastUtil.show("Invalid Email");
        } else {
            withdrawFragment.showLoading(withdrawFragment.getString(R.string.tip_withdrawing));
            int i2 = withdrawFragment.getParamId();
            WithdrawBean.Item.AccountType accountType = ((WithdrawViewModel) withdrawFragment.viewModel).getSelectedAccountType();
            String code;
            String obj2;
            // account_type is the trimmed code of the selected type. No selection, or a type with
            // a null code, leaves the key out of the map.
            if (accountType != null && (code = accountType.getCode()) != null) {
                obj2 = StringsKt.trim((CharSequence) code).toString();
            } else {
                obj2 = null;
            }
            if (withdrawFragment.binding.etDocumentId.getText() != null) {
                str2 = StringsKt.trim((CharSequence) String.valueOf(withdrawFragment.binding.etDocumentId.getText())).toString();
            }
            Intrinsics.checkNotNullParameter(obj, "account");
            WithdrawViewModel withdrawViewModel = withdrawFragment.viewModel;
            Objects.requireNonNull(withdrawViewModel);
            Intrinsics.checkNotNullParameter(obj, "account");
            // Optional keys are skipped only when their value is null. A blank field whose text is
            // non-null is sent as an empty string; for example, with needName 0 an empty name
            // field goes out as name "".
            HashMap hashMap = new HashMap();
            hashMap.put("id", Integer.valueOf(i2));
            if (str != null) {
                hashMap.put("name", str);
            }
            hashMap.put("account", obj);
            if (obj2 != null) {
                hashMap.put("account_type", obj2);
            }
            if (str2 != null) {
                hashMap.put("document_id", str2);
            }
            // withdrawApi holds the ApiService and is read through getValue(). Its withdraw call
            // is then handed to launch() together with R.id.layout_wrong_password.
            Object value = withdrawViewModel.withdrawApi.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-withdrawApi>(...)");
            withdrawViewModel.launch(((ApiService) value).withdraw(hashMap), R.id.layout_wrong_password);
        }
    }
}
