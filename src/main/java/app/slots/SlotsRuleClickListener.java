package app.slots;

import android.view.View;

import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a tips dialog whose body is statusText. That text is set from the last slots config, so
 * before any config arrives it keeps its earlier value.
 */
public final class SlotsRuleClickListener implements View.OnClickListener {
    public final SuperSlotsActivity activity;

    public SlotsRuleClickListener(SuperSlotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SuperSlotsActivity activity = this.activity;
        int none = SuperSlotsActivity.NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TipsDialog.Companion.newInstance(activity.getString(2131886477), activity.statusText, activity.getString(2131886478), 0, 0)
                .showDialog(activity.getSupportFragmentManager());
    }
}
