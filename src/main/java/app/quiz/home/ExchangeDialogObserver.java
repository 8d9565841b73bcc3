/*
 * Every value the observed LiveData emits, whether true, false or null, opens a new
 * NewerStartAnsDialog as a child of the home fragment, so repeated emissions show repeated
 * dialogs.
 */
package app.quiz.home;

import androidx.lifecycle.Observer;

import app.ui.dialog.NewerStartAnsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeDialogObserver implements Observer {
    public final HomeFragment owner;

    public ExchangeDialogObserver(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment owner = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        new NewerStartAnsDialog().showDialog(owner.getChildFragmentManager());
    }
}
