/*
 * Submits the text typed into an EditInventDialog. Empty input shows a hint toast and keeps the
 * dialog open; otherwise the text goes to the listener and the dialog closes.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.qr.quizking.R;
import app.databinding.InputFormBinding;
import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class InputSubmitClickListener implements View.OnClickListener {

    public final EditInventDialog dialog;

    public InputSubmitClickListener(EditInventDialog editInventDialog) {
        this.dialog = editInventDialog;
    }

    @Override
    public final void onClick(View view) {
        EditInventDialog editInventDialog = this.dialog;
        Intrinsics.checkNotNullParameter(editInventDialog, "this$0");
        // Only zero-length text is rejected; a string of spaces such as "  " passes and is
        // submitted as is.
        if (TextUtils.isEmpty(editInventDialog.binding.inputField.getText().toString())) {
            ToastUtil.show(editInventDialog.getString(R.string.input_empty_hint));
            return;
        }
        EditInventDialog.Listener listener = editInventDialog.getListener();
        if (listener != null) {
            listener.onTextEntered(editInventDialog.binding.inputField.getText().toString());
        }
        editInventDialog.dismiss();
    }
}
