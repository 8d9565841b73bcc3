/*
 * Holds the paged diamond history for a list screen, reusing the coin bean and the coin service
 * but calling getDiamondDetail. fetchDiamondDetail sends a page request, and its result reaches
 * onEvent under its own result code. onEvent clears the rows on a refresh and appends them on a
 * load more, then posts refreshDone or noMoreData. page and isLoadMore are only read, never
 * changed, so callers set them before fetching.
 */
package app.diamond.detail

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

class DiamondDetailViewModel(application: Application) : ForceLogoutViewModel(application) {
    @JvmField var page = 1
    @JvmField var isLoadMore = false
    @JvmField var progressVisibility = ObservableInt()
    @JvmField var emptyVisibility = ObservableInt()
    var events = DiamondDetailEvents()
    @JvmField var items: ObservableList<DiamondDetailItemViewModel> = ObservableArrayList()
    @JvmField val itemBinding =
        ItemBinding.of<DiamondDetailItemViewModel>(BR.viewModel, R.layout.layout_item_diamond_detail)
    /**
     * The lazy delegate looks up the service once, on the first fetch.
     */
    private val apiLazy: Lazy<CoinApi> = lazy { getService(CoinApi::class.java) }
    @JvmField var refreshCommand: BindingCommand<*> = BindingCommand<Any>(DiamondDetailResetPageTask(this))
    @JvmField var loadMoreCommand: BindingCommand<*> = BindingCommand<Any>(DiamondDetailNextPageTask(this))

    fun fetchDiamondDetail(page: Int, pageSize: Int) {
        request(apiLazy.value.getDiamondDetail(page, pageSize), R.id.event_get_diamond_detail)
    }

    override fun onEvent(eventCode: Int, data: Any?, extra: String?, subtag: String?) {
        if (eventCode == R.id.event_get_diamond_detail) {
            val result = data as CoinDetailBean

            // An empty first page returns early and posts no event, so the rows shown before the
            // refresh remain.
            if (!isLoadMore && result.isEmpty()) {
                progressVisibility.set(View.GONE)
                emptyVisibility.set(View.GONE)

                return
            }

            // Appending without clearing is what makes load more add to the list; a refresh
            // replaces it.
            if (!isLoadMore) {
                items.clear()
            }

            result.forEach {
                val itemViewModel = DiamondDetailItemViewModel(this, it)
                items.add(itemViewModel)
            }

            progressVisibility.set(View.GONE)

            // noMoreData is posted only for a load more with page above 1, and it is true only
            // when no rows came back. All other cases post refreshDone with null, which still
            // notifies LiveData observers.
            if (isLoadMore && page > 1) {
                events.noMoreData.value = result.isEmpty()
            } else {
                // Refresh
                events.refreshDone.value = null
            }
        }
    }

    class DiamondDetailEvents {
        var refreshDone = MutableLiveData<Any>()
        var noMoreData = MutableLiveData<Boolean>()
    }

}
