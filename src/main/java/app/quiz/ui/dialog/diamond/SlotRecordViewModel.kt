/*
 * Pages through slot records ten at a time. The refresh and load-more commands set page and
 * loadingMore, then loadRecords sends the request, and the reply returns in handleEvent under
 * requestValue. loadingMore decides whether a reply replaces or extends items, and whether the
 * refresh or the load-more gets ended.
 */
package app.quiz.ui.dialog.diamond

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.qr.quizking.BR
import com.qr.quizking.R
import app.api.SlotsApi
import com.qr.quizking.bean.SlotRecordBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.mvvm.core.base.BaseViewModel
import app.mvvm.core.binding.command.BindingCommand
import androidx.lifecycle.MutableLiveData

class SlotRecordViewModel(app: Application) : BaseViewModel(app) {

    var progressVisibility: ObservableInt = ObservableInt()
    var emptyVisibility: ObservableInt = ObservableInt()
    var items: ObservableList<SlotRecordItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<SlotRecordItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_slots_record)
    /**
     * The last page asked for. Refresh resets it to 1, and load-more raises it before requesting,
     * so it is at least 2 during a load-more.
     */
    @JvmField var page = 1
    /**
     * Stays as set by the last command until the next one. The fragment's first load leaves it
     * false, so that reply is treated as a refresh.
     */
    @JvmField var loadingMore = false
    var events = SlotRecordEvents()
    /**
     * The API service is created on the first request and reused afterwards.
     */
    private val apiLazy = lazy { getService(SlotsApi::class.java) }

    class SlotRecordEvents {
        var finishEvent = MutableLiveData<Any?>()
        var noMoreEvent = MutableLiveData<Boolean>()
    }

    var refreshCommand = BindingCommand<Any> {
        page = 1
        loadingMore = false
        loadRecords(page, 10)
    }

    var loadMoreCommand = BindingCommand<Any> {
        page++
        loadingMore = true
        loadRecords(page, 10)
    }
    /**
     * A first page that comes back empty hides the progress, shows the empty view and ends the
     * refresh, so the existing rows stay in place. Otherwise a first page replaces the rows and a later page appends to them.
     */
    override fun handleEvent(what: Int, obj: Any?, extra: String?, httpUrl: String?) {
        when (what) {
            R.id.requestValue -> {
                obj as SlotRecordBean
                if (!loadingMore && obj.isEmpty()) {
                    progressVisibility.set(View.GONE)
                    emptyVisibility.set(View.VISIBLE)
                    events.finishEvent.setValue(null)
                    return
                }
                if (!loadingMore) {
                    items.clear()
                }
                for (bean in obj) {
                    val itemViewModel = SlotRecordItemViewModel(this, bean)
                    items.add(itemViewModel)
                }
                progressVisibility.set(View.GONE)
                // For example, if page 3 comes back with four records, they are appended and
                // noMoreEvent gets false. Only an empty later page gives true, and then nothing is
                // appended.
                if (loadingMore && page > 1) {
                    events.noMoreEvent.setValue(obj.isEmpty())
                } else {
                    events.finishEvent.setValue(null)
                }
            }
        }
    }

    /**
     * page and size go straight into the request, and every caller shown passes a size of 10.
     */
    fun loadRecords(page: Int, size: Int) {
        request(apiLazy.value.getSlotRecords(page, size), R.id.requestValue)
    }
}
