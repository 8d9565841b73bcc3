/*
 * Click handler that finishes the lottery activity it was built with. Tapping the bound view
 * closes that screen and returns to whatever is below it on the back stack.
 */
package app.lottery;

import android.app.Activity;
import android.view.View;

import com.qr.quizking.ui.lottery.LotteryActivity;

import kotlin.jvm.internal.Intrinsics;

/*
* 关闭按钮点击监听器，点击关闭活动
*/
public final class LotteryCloseListener implements View.OnClickListener {
    public final LotteryActivity activity;

    public LotteryCloseListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
