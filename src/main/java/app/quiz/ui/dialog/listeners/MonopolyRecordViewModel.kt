/*
 * Loads monopoly records through MonopolyApi and turns each response into row view models for a
 * bound list. It also switches between the empty and list views and fires the events the fragment
 * observes. loadRecords tags its request with R.id.monopoly_record, and onResponse dispatches on
 * that id. The reloading and page fields are read here but not changed in this class. They decide
 * whether results replace or append, and which event ends the load.
 */
package app.quiz.ui.dialog.listeners

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.mvvm.core.base.BaseViewModel
import app.mvvm.core.binding.command.BindingCommand
import androidx.lifecycle.MutableLiveData
import com.qr.quizking.BR
import com.qr.quizking.R
import app.api.MonopolyApi
import com.qr.quizking.bean.MonopolyRecordBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MonopolyRecordViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var reloading = false
    @JvmField var page = 1
    var emptyVisibility = ObservableInt()
    var listVisibility = ObservableInt()
    var events = MonopolyRecordEvents()
    @JvmField var records: ObservableList<MonopolyRecordItemViewModel> = ObservableArrayList()
    /**
     * Each row binds its MonopolyRecordItemViewModel to the layout's viewModel variable.
     */
    @JvmField val itemBinding: ItemBinding<MonopolyRecordItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_monopoly_myaward)
    private val api by lazy { createApi(MonopolyApi::class.java) }
    @JvmField var refreshCommand = BindingCommand<Any>(CountdownResetAction(this))
    @JvmField var loadMoreCommand = BindingCommand<Any>(CountdownStartAction(this))

    override fun onResponse(requestId: Int, data: Any?, msg: String, code: String) {
        when (requestId) {
            R.id.monopoly_record -> {
                // This local name shadows the field. The loop reads the response, while
                // this.records is the bound list.
                val records = data as MonopolyRecordBean
                // An empty first load shows the empty view, hides the list and ends the refresh.
                if (!reloading && records.isEmpty()) {
                    emptyVisibility.set(View.VISIBLE)
                    listVisibility.set(View.GONE)
                    events.refreshEvent.setValue(null)
                    return
                }
                // When not reloading, this is a fresh load, so old rows are dropped before adding.
                // While reloading, new rows are appended.
                if (!reloading) {
                    this.records.clear()
                }
                for (record in records) {
                    this.records.add(MonopolyRecordItemViewModel(this, record))
                }
                emptyVisibility.set(View.GONE)
                listVisibility.set(View.VISIBLE)
                // A load-more on page 2 or later ends with noMoreEvent instead of refreshEvent.
                // For example, reloading on page 3 with zero items sends true.
                if (reloading && page > 1) {
                    events.noMoreEvent.setValue(records.isEmpty())
                    return
                }
                events.refreshEvent.setValue(null)
            }
            else -> {}
        }
    }

    fun loadRecords(page: Int, size: Int) {
        request(api.getRecords(page, size), R.id.monopoly_record)
    }

    /**
     * Holds the two channels the fragment observes. refreshEvent only ever carries null as a
     * signal.
     */
    class MonopolyRecordEvents {
        var refreshEvent: MutableLiveData<Any?>
        var noMoreEvent: MutableLiveData<Boolean>

        init {
            refreshEvent = MutableLiveData()
            noMoreEvent = MutableLiveData()
        }
    }
}
