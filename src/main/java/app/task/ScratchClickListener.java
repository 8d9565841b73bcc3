/*
 * Click listener that starts the scratch screen from the task fragment's host activity.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qr.quizking.ui.task.scratch.ScratchActivity;

public final class ScratchClickListener implements View.OnClickListener {
    public final TaskFragment fragment;

    public ScratchClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Nothing starts if the fragment has no activity at click time.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // The activity, once known to be non-null, also serves as the intent's context.
            Intent intent = new Intent(activity, ScratchActivity.class);
            activity.startActivity(intent);
        }
    }
}
