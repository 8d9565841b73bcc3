/*
 * Holds the list of web ad rows for binding. When a result arrives under ad_web_list, handleEvent
 * drops the old row view models and builds one WebAdListItemViewModel per bean item. Each row is
 * bound through item_web_ad with BR.viewModel, and events.itemEvent carries a single item to the
 * view.
 */
package app.ui.adweb

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.api.AdWebApi
import app.init.ForceLogoutViewModel
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.bean.AdWebBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import androidx.lifecycle.MutableLiveData

class AdWebViewModel(application: Application) : ForceLogoutViewModel(application) {

    class AdWebEvents {
        @JvmField var itemEvent = MutableLiveData<AdWebBean.Item>()
    }

    @JvmField var events = AdWebEvents()

    val adApi by lazy { getApi(AdWebApi::class.java) }

    var items: ObservableList<WebAdListItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<WebAdListItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_web_ad)


    /**
     * Only the ad_web_list id is handled, and any other id is ignored.
     */
    override fun handleEvent(id: Int, data: Any?, key: String?, value: String?) {
        when (id) {
            // ad list loaded
            R.id.ad_web_list -> {
                var adWebBean: AdWebBean = data as AdWebBean

                // The list is cleared first, so each load replaces the rows. An empty bean list
                // leaves the screen with no rows.
                if (items.size > 0) {
                    items.clear()
                }

                adWebBean.list.forEach { item ->
                    var itemViewModel: WebAdListItemViewModel = WebAdListItemViewModel(this, item)
                    items.add(itemViewModel)

                }
            }
        }
    }
}
