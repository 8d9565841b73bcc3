/*
 * Observer that smoothly scrolls the task fragment's scroll view back to the top over 1000 ms
 * whenever it is notified.
 */
package app.task;

import androidx.lifecycle.Observer;

import app.databinding.BaseProfileBinding;
import app.mvvm.core.base.BaseFragment;

public final class ScrollToTopObserver implements Observer {
    public final TaskFragment fragment;

    public ScrollToTopObserver(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The fragment's binding must be a BaseProfileBinding, or the cast fails.
        BaseFragment baseFragment2 = this.fragment;
        ((BaseProfileBinding) baseFragment2.binding).scrollView.smoothScrollTo(0, 0, 1000);
    }
}
