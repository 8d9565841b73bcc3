/*
 * Observer that dismisses the fragment's current presenter dialog whenever it is notified; the
 * emitted value itself is ignored.
 */
package app.task;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

public final class DialogDismissObserver implements Observer {
    public final TaskFragment fragment;

    public DialogDismissObserver(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TaskFragment taskFragment = this.fragment;
        // The presenter stays null until TaskStatusObserver creates a loading dialog for the
        // offerwall, so earlier events do nothing.
        if (taskFragment.presenter != null) {
            AppCompatDialog appCompatDialog = taskFragment.presenter;
            appCompatDialog.dismiss();
        }
    }
}
