/*
 * Observer that clears the shared ads flag and then starts the sign screen from the task fragment
 * whenever it is notified.
 */
package app.task;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ads.Config;
import com.qr.quizking.ui.sign.SignActivity;

public final class SignNavigationObserver implements Observer {
    public final TaskFragment fragment;

    public SignNavigationObserver(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        // The flag is cleared before the screen starts, the same step TaskStatusObserver takes
        // before the lottery, video and offerwall tasks.
        Config.adsEnabled = false;
        fragment.startActivity(new Intent(fragment.getActivity(), SignActivity.class));
    }
}
