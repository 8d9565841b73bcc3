/*
 * Item click action for one feedback list row that publishes the row's id on the list view model's
 * open-detail event.
 */
package app.feedback.list;

import com.qr.quizking.bean.FeedItemBean;

import app.mvvm.core.binding.command.Action;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListSelectCallback implements Action {
    public final FeedListViewModel viewModel;
    public final FeedItemViewModel itemViewModel;

    /**
     * Holds two view models: the list view model owns the event, and the row's view model owns the
     * item data.
     */
    public FeedListSelectCallback(FeedListViewModel feedListViewModel, FeedItemViewModel feedItemViewModel) {
        this.viewModel = feedListViewModel;
        this.itemViewModel = feedItemViewModel;
    }

    @Override // app.mvvm.core.binding.command.Action
    public final void call() {
        FeedListViewModel viewModel = this.viewModel;
        FeedItemViewModel itemViewModel = this.itemViewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(itemViewModel, "this$0");
        MutableLiveData<Long> openDetail = viewModel.getEvents().getOpenDetail();
        FeedItemBean.FeedItemBeanItem item = itemViewModel.itemBean.get();
        // If the row's item bean is unset, null is published instead of an id. setValue must be
        // called on the main thread.
        openDetail.setValue(item != null ? Long.valueOf(item.getId()) : null);
    }
}
