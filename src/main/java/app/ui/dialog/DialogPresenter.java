package app.ui.dialog;

import j.z.a.b.a_2;

/**
 * Holds the guide-evaluate dialog and adds no behaviour of its own.
 */
public final class DialogPresenter implements a_2 {

    public final GuideEvaluateDialog dialog;

    public DialogPresenter(GuideEvaluateDialog guideEvaluateDialog) {
        this.dialog = guideEvaluateDialog;
    }
}
