/*
 * Posts the clicked item's type to the view model's pay account result, so observers of that
 * LiveData learn which type was chosen.
 */
package app.withdraw.list;

import com.qr.quizking.bean.WithdrawListBean;

import kotlin.jvm.internal.Intrinsics;

public final class TypeUpdateAction implements app.mvvm.core.binding.command.Action {

    public final WithdrawViewModel viewModel;
    public final WithdrawItemViewModel itemViewModel;

    public TypeUpdateAction(WithdrawViewModel withdrawViewModel, WithdrawItemViewModel withdrawItemViewModel) {
        this.viewModel = withdrawViewModel;
        this.itemViewModel = withdrawItemViewModel;
    }

    @Override
    public final void call() {
        WithdrawViewModel viewModel = this.viewModel;
        WithdrawItemViewModel item = this.itemViewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(item, "this$0");
        // setValue does not compare with the old value, so picking the same type again still
        // notifies active observers; it must run on the main thread.
        androidx.lifecycle.MutableLiveData<Integer> typeEvent = viewModel.getResults().getPayAccountResult();
        WithdrawListBean.WithdrawListBeanItem withdrawListBeanItem = item.getObservableItem().get();
        // A missing bean posts null instead of throwing, so observers must accept null.
        typeEvent.setValue(withdrawListBeanItem == null ? null : Integer.valueOf(withdrawListBeanItem.getType()));
    }
}
