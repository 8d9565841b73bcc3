package app.ui.dialog;

import android.view.View;

import app.ads.UserSession;
import n.v.c.k_2;
import n.v.c.r_2;

public final class VideoNumberClickListener implements View.OnClickListener {

    public final AnswerEnergyDialog dialog;

    public final r_2 videoNumber;

    public VideoNumberClickListener(AnswerEnergyDialog answerEnergyDialog, r_2 videoNumberRef) {
        this.dialog = answerEnergyDialog;
        this.videoNumber = videoNumberRef;
    }

    @Override
    public final void onClick(View view) {
        AnswerEnergyDialog answerEnergyDialog = this.dialog;
        r_2 videoNumberRef = this.videoNumber;
        int defaultValue = AnswerEnergyDialog.DEFAULT_VALUE;
        k_2.f(answerEnergyDialog, "this$0");
        k_2.f(videoNumberRef, "$video_number");
        answerEnergyDialog.dismiss();
        // Offers the video when the captured video number is above zero, or whenever
        // isCheckVersion() is 1. Otherwise it reports onCancelled. Either way the dialog is
        // already dismissed.
        if (videoNumberRef.b > 0 || UserSession.getInstance().getUser().isCheckVersion() == 1) {
            AnswerEnergyDialog.Listener listener = answerEnergyDialog.listener;
            if (listener != null) {
                listener.onVideoWatch();
            }
            return;
        }
        AnswerEnergyDialog.Listener listener2 = answerEnergyDialog.listener;
        if (listener2 != null) {
            listener2.onCancelled();
        }
    }
}
