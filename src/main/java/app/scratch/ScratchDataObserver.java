/*
 * Applies freshly loaded scratch data to ScratchActivity. It first stores the card number and
 * rules text on the activity. When progress_min is positive, it then turns parts of the subtitle
 * and footer into clickable spans; otherwise it shows a wait message that carries the bean's
 * countdown.
 */
package app.scratch;

import com.qr.quizking.R;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.ScratchBean;
import com.qr.quizking.ui.task.scratch.ScratchActivity;

import app.databinding.ScratchBaseBinding;
import app.ui.dialog.MessageDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ScratchDataObserver implements Observer {

    public final ScratchActivity activity;

    public ScratchDataObserver(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ScratchActivity activity = this.activity;
        ScratchBean it = (ScratchBean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setCardIndex(it.getCardNum());
        // The stored rules text is what ScratchRulesClickListener later reads back through
        // getPendingText.
        activity.setPendingText(it.getCardRules());
        if (it.getProgress_min() > 0) {
            String text = activity.getString(R.string.t604);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.t604)");
            SpannableString spannableString = new SpannableString(text);
            // Only the first '6' in the t604 text becomes a one-character link; if the text has
            // none, the subtitle is shown without a span.
            int linkStart = kotlin.text.StringsKt.indexOf(text, "6", 0, false);
            if (linkStart != -1) {
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not join the span.
                spannableString.setSpan(new ScratchActivity.ScratchPrivacySpan(), linkStart, linkStart + 1, 33);
            }
            activity.binding.subtitleText.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the span's click
            // handler.
            activity.binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
            String text2 = activity.getString(R.string.scratch_top_prize) + it.getDraw6();
            SpannableString spannableString2 = new SpannableString(text2);
            // The span is meant to cover the appended draw6 digits, so a value of 500 spans the
            // last three characters; indexOf takes the first match, so digits inside the prize
            // label itself would take the span instead.
            int drawStart = kotlin.text.StringsKt.indexOf(text2, String.valueOf(it.getDraw6()), 0, false);
            if (drawStart != -1) {
                spannableString2.setSpan(new ScratchActivity.ScratchTermsSpan(), drawStart, String.valueOf(it.getDraw6()).length() + drawStart, 33);
            }
            activity.binding.footerText.setText(spannableString2);
            activity.binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());
            // Returning here keeps the wait dialog from opening on the progress path.
            return;
        }
        // This branch is reached when progress_min is zero or negative, and 10002 and the
        // countdown are handed to MessageDialog unchanged.
        MessageDialog.Companion.newInstance(activity.getString(R.string.scratch_wait_title), activity.getString(R.string.scratch_wait_message), activity.getString(R.string.button_ok), 10002, it.getCountDown()).show(activity.getSupportFragmentManager());
    }
}
