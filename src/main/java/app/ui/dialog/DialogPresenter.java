package app.ui.dialog;

import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener;

/**
 * Once the user rates, marks the guide-evaluate dialog as rated and enables its submit text.
 */
public final class DialogPresenter implements OnRatingChangeListener {

    public final GuideEvaluateDialog dialog;

    public DialogPresenter(GuideEvaluateDialog guideEvaluateDialog) {
        this.dialog = guideEvaluateDialog;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        dialog.setValue(true);
        dialog.binding.titleView.setEnabled(true);
    }
}
