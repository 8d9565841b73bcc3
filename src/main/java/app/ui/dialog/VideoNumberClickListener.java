/*
 * Closes an answer-energy dialog and then routes the click. A positive video count or a
 * check-version flag of 1 asks the listener to play a video; anything else reports cancellation.
 */
package app.ui.dialog;

import android.view.View;

import app.ads.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class VideoNumberClickListener implements View.OnClickListener {

    public final AnswerEnergyDialog dialog;

    public final int videoNumber;

    public VideoNumberClickListener(AnswerEnergyDialog answerEnergyDialog, int videoNumberRef) {
        this.dialog = answerEnergyDialog;
        this.videoNumber = videoNumberRef;
    }

    @Override
    public final void onClick(View view) {
        AnswerEnergyDialog answerEnergyDialog = this.dialog;
        int videoNumberRef = this.videoNumber;
        Intrinsics.checkNotNullParameter(answerEnergyDialog, "this$0");
        answerEnergyDialog.dismiss();
        // For example, videoNumber 0 with flag 0 goes to onCancelled, while videoNumber 0 with
        // flag 1 still goes to onVideoWatch.
        if (videoNumberRef > 0 || UserSession.getInstance().getUser().isCheckVersion() == 1) {
            AnswerEnergyDialog.Listener listener = answerEnergyDialog.getListener();
            if (listener != null) {
                listener.onVideoWatch();
            }
            return;
        }
        AnswerEnergyDialog.Listener listener2 = answerEnergyDialog.getListener();
        if (listener2 != null) {
            listener2.onCancelled();
        }
    }
}
