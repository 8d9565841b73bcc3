/*
 * Turns scratch card replies into bindable fields and events. loadCard requests the card detail.
 * onSuccess, keyed by request id, copies gold, diamond and card count into the session user,
 * formats the balances and progress text, rebuilds the item rows and posts the bean. Replies for
 * the scratch and gold draw requests come through the same request path but only post to their
 * events; the draw reply also updates gold.
 */
package app.scratch

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.GoldDoubleBean
import com.qr.quizking.bean.ScratchBean
import me.tatarka.bindingcollectionadapter2.ItemBinding
import androidx.lifecycle.MutableLiveData
import modules.quiz.app.api.CardApi
import app.init.ForceLogoutViewModel
import app.ads.UserSession
import app.apk.NumberFormatter

class ScratchViewModel(application: Application) : ForceLogoutViewModel(application) {
    val card = ObservableField<ScratchBean>()
    val goldText = ObservableField<String>()
    val diamondText = ObservableField<String>()

    val progressText = ObservableField<String>()
    var events = Events()
    private val cardApiLazy = lazy { createApi(CardApi::class.java) }

    /**
     * The card API is built on first access, so it is only created once a request needs it.
     */
    val cardApi: CardApi get() = cardApiLazy.value

    var items: ObservableList<ScratchItemViewModel> = ObservableArrayList()
    /**
     * Each row binds its ScratchItemViewModel to the BR.vm variable of the card detail item
     * layout.
     */
    val itemBinding: ItemBinding<ScratchItemViewModel> = ItemBinding.of(BR.vm, R.layout.layout_item_card_detail)

    override fun onSuccess(requestCode: Int, data: Any?, msg: String?, type: String?) {
        when (requestCode) {
            R.id.card_detail -> {
                val result = data as ScratchBean
                UserSession.getInstance().user?.apply {
                    gold = result.gold
                    diamond = result.diamond
                }
                // Balances of 100000 or more use compact formatting, while 99999 shows as the
                // plain string "99999".
                if (result.gold >= 100000) goldText.set(NumberFormatter.formatCompact(result.gold))
                else goldText.set(result.gold.toString())
                // ObservableField.set notifies only when the value changes, so notifyChange forces
                // a rebind even if the text is the same.
                goldText.notifyChange()
                if (result.diamond >= 100000) diamondText.set(NumberFormatter.formatCompact(result.diamond))
                else diamondText.set(result.diamond.toString())
                diamondText.notifyChange()
                // This builds the localized label followed by min/max, such as the label then
                // "3/10" for progress_min 3 and progress_max 10.
                progressText.set("${MyApplication.getInstance().getString(R.string.time_time)} ${result.progress_min}/${result.progress_max}")
                progressText.notifyChange()
                UserSession.getInstance().user?.apply {
                    this.card_num = result.progress_min
                }
                card.set(result)
                events.cardLive.value = result
                // Old rows are cleared so a reload replaces the list instead of appending to it,
                // leaving exactly one row per string in result.item.
                if (items.size > 0)
                    items.clear()
                for (cardNumber in result.item) {
                    val viewModel = ScratchItemViewModel(this, cardNumber)
                    items.add(viewModel)
                }

            }
            R.id.card_scratch->{
                val result = data as ScratchBean
                events.cardUpdate.value = result
            }
            R.id.draw_gold -> {
                val result = data as GoldDoubleBean
                UserSession.getInstance().user?.apply {
                    gold = result.gold
                }
                events.drawGold.value = result.draw_gold
            }
        }
    }

    fun loadCard() {
        request(cardApi.card, R.id.card_detail)
    }

    class Events {
        open var cardLive = MutableLiveData<ScratchBean>()
        open var cardUpdate = MutableLiveData<ScratchBean>()
        open var drawGold = MutableLiveData<Int>()
    }
}
