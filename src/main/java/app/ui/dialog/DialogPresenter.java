package app.ui.dialog;

import com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener;

/**
 * Holds the guide-evaluate dialog and adds no behaviour of its own.
 */
public final class DialogPresenter implements OnRatingChangeListener {

    public final GuideEvaluateDialog dialog;

    public DialogPresenter(GuideEvaluateDialog guideEvaluateDialog) {
        this.dialog = guideEvaluateDialog;
    }
}
