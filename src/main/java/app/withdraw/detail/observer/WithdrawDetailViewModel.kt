/*
 * Loads pages of withdrawal records through CoinApi and keeps the bound list of row models for
 * layout_item_withdraw_detail. loadWithdrawDetails sends a request tagged
 * base_list_fragment_withdraw_detail, and the base class hands the response back to onResult under
 * that tag. The refreshing and pageNo fields are set from outside before a load. They decide
 * whether onResult replaces or appends rows and which Results LiveData it signals.
 */
package app.withdraw.detail.observer

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.qr.quizking.BR
import com.qr.quizking.R
import app.api.CoinApi
import com.qr.quizking.bean.WithdrawDetailBean
import app.mvvm.core.base.BaseViewModel
import app.mvvm.core.binding.command.BindingCommand
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding

class WithdrawDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use, so no service exists until the first load.
     */
    val api: CoinApi by lazy {
        createService(CoinApi::class.java)
    }

    /**
     * When true, onResult appends the response to the current rows instead of replacing them.
     */
    @JvmField var refreshing = false
    @JvmField var pageNo = 1
    val emptyVisibility = ObservableInt()
    val loadingVisibility = ObservableInt()
    var results: Results = Results()

    val onRefreshCommand: BindingCommand<Any?>
    val onLoadMoreCommand: BindingCommand<Any?>
    val items: ObservableList<WithdrawDetailItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<WithdrawDetailItemViewModel> = ItemBinding.of(
        BR.viewModel,
        R.layout.layout_item_withdraw_detail
    )

    class Results {
        val refreshResult = MutableLiveData<Any?>()
        val hasMoreResult = MutableLiveData<Boolean>()
    }

    override fun onResult(tag: Int, result: Any?, extra: String?, source: String?) {
        when (tag) {
            R.id.base_list_fragment_withdraw_detail -> {
                // Throws ClassCastException if a different result type arrives under this tag.
                val data = result as WithdrawDetailBean
                // A non-refreshing empty response shows the empty view and ends the refresh,
                // leaving the current items in place.
                if (!refreshing && data.isEmpty()) {
                    emptyVisibility.set(View.VISIBLE)
                    loadingVisibility.set(View.GONE)
                    results.refreshResult.value = null
                    return
                }
                // A non-refreshing response replaces every row; a refreshing one appends.
                if (!refreshing) {
                    items.clear()
                }
                for (bean in data) {
                    items.add(WithdrawDetailItemViewModel(this, bean))
                }
                emptyVisibility.set(View.GONE)
                // With refreshing true and pageNo 3, an empty page sets hasMoreResult to true and
                // a full page sets it to false. With pageNo 1 or refreshing false, only
                // refreshResult fires.
                if (refreshing && pageNo > 1) {
                    results.hasMoreResult.setValue(data.isEmpty())
                } else {
                    results.refreshResult.value = null
                }
            }
        }
    }

    fun loadWithdrawDetails(loadPage: Int, pageSize: Int) {
        request(api.getWithdrawRecords(loadPage, pageSize), R.id.base_list_fragment_withdraw_detail);
    }

    init {
        onRefreshCommand = BindingCommand<Any?>(
            RefreshPageAction(
                this
            )
        )
        onLoadMoreCommand = BindingCommand<Any?>(
            LoadMoreAction(
                this
            )
        )
    }
}
