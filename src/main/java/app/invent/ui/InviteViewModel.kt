/*
 * Holds a paged list of invite rows. loadInvitePage sends a request tagged R.id.request_invent,
 * and onResponse turns the returned InventBean into InventUserItemViewModel rows in items, which
 * itemBinding binds to item_invent_user layouts. Neither method changes refreshing or page, so
 * callers must set them before a reply arrives. Together they choose whether the reply replaces or
 * extends the list and which event fires.
 */
package app.invent.ui

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.api.InventApi
import app.init.ForceLogoutViewModel
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.bean.InventBean
import app.mvvm.core.binding.command.BindingCommand
import androidx.lifecycle.MutableLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding

class InviteViewModel(application: Application) : ForceLogoutViewModel(application) {
    private val inventApi: InventApi by lazy {
        createApi(InventApi::class.java)
    }
    /**
     * When false, a reply clears items before adding rows; when true, rows are appended to the
     * existing list.
     */
    @JvmField var refreshing = false
    /**
     * This field is only compared with 1 in onResponse. loadInvitePage uses its own page argument,
     * not this field.
     */
    @JvmField var page = 1

    var emptyVisibility = ObservableInt()
    @JvmField var loadingVisibility = ObservableInt()
    var events = InviteStatus()

    @JvmField var items: ObservableList<InventUserItemViewModel> = ObservableArrayList<InventUserItemViewModel>()
    @JvmField val itemBinding: ItemBinding<InventUserItemViewModel> = ItemBinding.of<InventUserItemViewModel>(BR.viewModel, R.layout.item_invent_user)
    

    // region command
    @JvmField var refreshCommand = BindingCommand<Any>(InventDetailRefreshCallback(this))
    @JvmField var loadMoreCommand = BindingCommand<Any>(InventDetailLoadMoreCallback(this))
    // endregion command

    override fun onResponse(what: Int, data: Any?, errorCode: String, message: String) {
        if (what == R.id.request_invent) {
            val list = data as InventBean
            // An empty reply while not refreshing hides both the empty and loading views and
            // returns early. Items stay untouched and no event fires.
            if (!refreshing && list.isEmpty()) {
                emptyVisibility.set(View.GONE)
                loadingVisibility.set(View.GONE)
                return
            }
            if (!refreshing) {
                items.clear()
            }
            for (itemBean in list) {
                val itemViewModel = InventUserItemViewModel(this, itemBean)
                items.add(itemViewModel)
            }
            // For example, refreshing on page 2 with an empty list posts true to emptyEvent. Any
            // reply with refreshing false, or on page 1, posts null to refreshEvent instead.
            if (refreshing && page > 1) {
                events.emptyEvent.value = list.isEmpty()
            } else {
                events.refreshEvent.value = null
            }
        }
    }

    fun loadInvitePage(page: Int, pageSize: Int) {
        request(inventApi.getInventList(page, pageSize), R.id.request_invent)
    }

    class InviteStatus {
        var refreshEvent = MutableLiveData<Any?>()
        var emptyEvent = MutableLiveData<Boolean>()
    }

    init {
        val items = ArrayList<Any>()
    }
}
