/*
 * Builds one row of the feedback list from a feedback record. At construction it formats the
 * creation time, maps the reply flag to a 1/0 state and a localized label, and sets up a click
 * command that passes both the parent list model and this row to FeedListSelectCallback.
 */
package app.feedback.list

import androidx.databinding.ObservableField

import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.FeedItemBean

import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.BindingCommand

import java.text.SimpleDateFormat
import java.util.Date

class FeedItemViewModel(viewModel: FeedListViewModel, info: FeedItemBean.FeedItemBeanItem) :
    BaseItemViewModel<FeedListViewModel>(viewModel) {
    var item: FeedItemBean.FeedItemBeanItem = info
    @JvmField var itemBean: ObservableField<FeedItemBean.FeedItemBeanItem> =
        ObservableField<FeedItemBean.FeedItemBeanItem>()
    @JvmField var createdTime: ObservableField<String> = ObservableField<String>()
    @JvmField var replyState: ObservableField<Int> = ObservableField<Int>()
    @JvmField var replyText: ObservableField<String> = ObservableField<String>()
    @JvmField var clickCommand: BindingCommand<*> = BindingCommand<Any>(FeedListSelectCallback(viewModel, this))

    init {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(item.createdAt * 1000L)
        createdTime.set(formatter.format(date))
        // Only an isReply of exactly 1 counts as replied; 0 or any other value shows the waiting
        // label.
        if (item.isReply == 1) {
            replyState.set(1)
            // Labels are resolved once, here, from the application context, so they don't follow a
            // later locale change.
            replyText.set(MyApplication.getInstance().getString(R.string.label_replied))
        } else {
            replyState.set(0)
            replyText.set(MyApplication.getInstance().getString(R.string.label_waiting_reply))
        }
        itemBean.set(item)
    }
}
