/*
 * Click listener that opens the invite lottery screen from the task fragment's host activity.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qr.quizking.ui.invent_lottery.InventLotteryActivity;

public final class InventLotteryClickListener implements View.OnClickListener {
    public final TaskFragment fragment;

    public InventLotteryClickListener(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), InventLotteryActivity.class);
        Activity activity = fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and then the click starts
        // nothing.
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
