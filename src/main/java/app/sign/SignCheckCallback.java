/*
 * Sign-row click action shared by three kinds of screen. It picks the target by the view model's
 * runtime type and fires that view model's signClick event with a null value. The lottery and task
 * view models fire on any row. The sign view model fires only for today's unsigned row, and any
 * other view model type does nothing.
 */
package app.sign;

import com.qr.quizking.bean.Item;

import app.mvvm.core.base.BaseViewModel;
import app.mvvm.core.binding.command.Action;
import app.lottery.LotteryViewModel;
import app.task.TaskViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignCheckCallback implements Action {
    public final BaseViewModel viewModel;

    public final SignItemViewModel itemViewModel;

    public SignCheckCallback(BaseViewModel baseViewModel, SignItemViewModel signItemViewModel) {
        this.viewModel = baseViewModel;
        this.itemViewModel = signItemViewModel;
    }

    @Override // app.mvvm.core.binding.command.Action
    public final void call() {
        BaseViewModel viewModel = this.viewModel;
        SignItemViewModel itemViewModel = this.itemViewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(itemViewModel, "this$0");
        if (viewModel instanceof LotteryViewModel) {
            ((LotteryViewModel) viewModel).uiChange.signClick.setValue(null);
        } else if (viewModel instanceof TaskViewModel) {
            ((TaskViewModel) viewModel).uiChange.signClick.setValue(null);
        } else if (viewModel instanceof SignViewModel) {
            // only today's item that is not yet signed triggers signing
            Item item = itemViewModel.getItemField().get();
            // Example: isSign 0 with isToday 1 fires the event, while isSign 1, or isToday 0,
            // fires nothing. The field is read again below, and a null from either read stops the
            // click.
            if (item != null && item.isSign() == 0) {
                Item todayItem = itemViewModel.getItemField().get();
                if (todayItem != null && todayItem.isToday() == 1) {
                    ((SignViewModel) viewModel).uiChange.signClick.setValue(null);
                }
            }
        }
    }
}
