/*
 * Loads the paged coin history and holds the row list and the loading state the screen binds to.
 * fetchCoinDetail sends the request tagged with a result code, and the matching result comes back
 * through onEvent. onEvent either replaces the rows (refresh) or appends them (load more), then
 * posts refreshDone or noMoreData. onEvent reads page and isLoadMore but never changes them, so
 * they must be set before each fetch.
 */
package app.coin.detail

import android.app.Application
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.bean.CoinDetailBean

import app.api.CoinApi
import app.init.ForceLogoutViewModel

import app.mvvm.core.binding.command.BindingCommand
import androidx.lifecycle.MutableLiveData

import me.tatarka.bindingcollectionadapter2.ItemBinding

class CoinDetailViewModel(application: Application) : ForceLogoutViewModel(application) {
    @JvmField var page = 1
    @JvmField var isLoadMore = false
    @JvmField var progressVisibility = ObservableInt()
    @JvmField var emptyVisibility = ObservableInt()
    var events = CoinDetailEvents()
    @JvmField var items: ObservableList<CoinDetailItemViewModel> = ObservableArrayList()
    @JvmField val itemBinding = ItemBinding.of<CoinDetailItemViewModel>(BR.viewModel, R.layout.layout_item_coin_detail)
    /**
     * The service is obtained on the first use of apiLazy.value, not when the view model is built.
     */
    private val apiLazy: Lazy<CoinApi> = lazy { getService(CoinApi::class.java) }
    @JvmField var refreshCommand: BindingCommand<*> = BindingCommand<Any>(CoinDetailResetPageTask(this))
    @JvmField var loadMoreCommand: BindingCommand<*> = BindingCommand<Any>(CoinDetailNextPageTask(this))

    fun fetchCoinDetail(page: Int, pageSize: Int) {
        request(apiLazy.value.getCoinDetail(page, pageSize), R.id.event_get_coin_detail)
    }

    override fun onEvent(eventCode: Int, data: Any?, extra: String?, subtag: String?) {
        if (eventCode == R.id.event_get_coin_detail) {
            val result = data as CoinDetailBean

            // A refresh that returns nothing stops here, so the old rows stay in items and neither
            // event is posted.
            if (!isLoadMore && result.isEmpty()) {
                progressVisibility.set(View.GONE)
                emptyVisibility.set(View.GONE)

                return
            }

            if (!isLoadMore) {
                items.clear()
            }

            result.forEach {
                val itemViewModel = CoinDetailItemViewModel(this, it)
                items.add(itemViewModel)
            }

            progressVisibility.set(View.GONE)

            // Only a load-more past the first page reports noMoreData, which is true when the page
            // came back empty (for example page 3 with 0 rows). A load-more with page 1 is handled
            // as a refresh.
            if (isLoadMore && page > 1) {
                events.noMoreData.value = result.isEmpty()
            } else {
                // Refresh
                events.refreshDone.value = null
            }
        }

    }

    class CoinDetailEvents {
        var refreshDone = MutableLiveData<Any>()
        var noMoreData = MutableLiveData<Boolean>()
    }
}
