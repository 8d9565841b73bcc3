/*
 * Shows a fixed layout with the given message and keeps its own copy of the cancelable flag.
 * show() hands that flag to the dialog each time, so the setting in force is whatever the field
 * holds at show time.
 */
package app.ui.base.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.qr.quizking.R;

/** A small dialog with a spinner and a message, shown while a request or an ad loads. */
public class LoadingDialog extends AppCompatDialog {
    /**
     * This field is public, so a direct write bypasses the dialog, but it still takes effect at
     * the next show().
     */
    public boolean cancelable = true;
    private final String message;

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    public static LoadingDialog create(Context context, String message) {
        return new LoadingDialog(context, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_loading_dialog);
        TextView text = findViewById(R.id.base_loading_text);
        // A layout without base_loading_text leaves the dialog without a message instead of
        // failing.
        if (text != null) {
            text.setText(message);
        }
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }

    @Override
    public void show() {
        super.setCancelable(cancelable);
        super.show();
    }
}
