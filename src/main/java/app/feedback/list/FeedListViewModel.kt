/*
 * Keeps the paged list of the user's feedback entries and its loading state. fetchFeedList asks
 * the feed service for one page, and the result arrives in onEvent under its own result code.
 * onEvent wraps each record in a FeedItemViewModel, either replacing the list (refresh) or
 * appending to it (load more). It then posts refreshDone or noMoreData. page and isLoadMore are
 * only read here, so they must be set before each fetch.
 */
package app.feedback.list

import android.app.Application
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.bean.FeedItemBean

import app.api.FeedApi
import app.init.ForceLogoutViewModel

import app.mvvm.core.binding.command.BindingCommand
import androidx.lifecycle.MutableLiveData

import me.tatarka.bindingcollectionadapter2.ItemBinding

class FeedListViewModel(application: Application) : ForceLogoutViewModel(application) {
    @JvmField var page = 1
    @JvmField var isLoadMore = false
    private val apiLazy: Lazy<FeedApi> = lazy { getService(FeedApi::class.java) }
    @JvmField var progressVisibility = ObservableInt()
    @JvmField var emptyVisibility = ObservableInt()
    var events = FeedListEvents()
    @JvmField var items: ObservableList<FeedItemViewModel> = ObservableArrayList()
    @JvmField val itemBinding =
        ItemBinding.of<FeedItemViewModel>(BR.viewModel, R.layout.item_feed_list)
    /**
     * Each command wraps a callback that receives this view model, so the callback can reach
     * fetchFeedList and the paging fields.
     */
    @JvmField var refreshCommand: BindingCommand<*> = BindingCommand<Any>(FeedListRefreshCallback(this))
    @JvmField var loadMoreCommand: BindingCommand<*> = BindingCommand<Any>(FeedListLoadMoreCallback(this))

    fun fetchFeedList(page: Int, pageSize: Int) {
        request(apiLazy.value.getFeedList(page, pageSize), R.id.event_get_feed_list)
    }

    override fun onEvent(eventCode: Int, data: Any?, extra: String?, subtag: String?) {
        if (eventCode == R.id.event_get_feed_list) {
            val result = data as FeedItemBean

            // If a refresh finds no entries, the method returns here; items keep their earlier
            // rows and no event fires.
            if (!isLoadMore && result.isEmpty()) {
                progressVisibility.set(View.GONE)
                emptyVisibility.set(View.GONE)

                return
            }

            // Clearing only on a refresh keeps earlier pages on screen during load more.
            if (!isLoadMore) {
                items.clear()
            }

            result.forEach {
                val itemViewModel = FeedItemViewModel(this, it)
                items.add(itemViewModel)
            }

            progressVisibility.set(View.GONE)

            // A load more past page 1 posts noMoreData, set to true when the page was empty; for
            // example, page 2 with 0 records gives true. Every other case, including a load more
            // with page 1, posts refreshDone with null.
            if (isLoadMore && page > 1) {
                events.noMoreData.value = result.isEmpty()
            } else {
                // Refresh
                events.refreshDone.value = null
            }
        }

    }

    class FeedListEvents {
        var refreshDone = MutableLiveData<Any>()
        var noMoreData = MutableLiveData<Boolean>()
        var lastUpdateTime = MutableLiveData<Long>()
        var openDetail = MutableLiveData<Long>()
    }
}
