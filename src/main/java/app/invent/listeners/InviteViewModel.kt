/*
 * Keeps the invite configuration that arrives for a request tagged R.id.invite_info and publishes
 * it in two ways: into an ObservableField for layout data binding and into a LiveData for
 * observers.
 */
package app.invent.listeners

import com.qr.quizking.R
import android.app.Application
import androidx.databinding.ObservableField
import app.api.InventApi
import app.init.ForceLogoutViewModel
import com.qr.quizking.bean.InventConfigBeanV2
import androidx.lifecycle.MutableLiveData

class InviteViewModel(application: Application) : ForceLogoutViewModel(application) {

    @JvmField val inventConfig: ObservableField<InventConfigBeanV2> = ObservableField()
    val inventApi: InventApi by lazy {
        createApi(InventApi::class.java)
    }

    var liveData: InventLiveData = InventLiveData()

    class InventLiveData {
        val config: MutableLiveData<InventConfigBeanV2> = MutableLiveData()

        init {
            // a second instance is created but not kept
            MutableLiveData<Any>()
        }
    }

    /**
     * Responses with any other id are ignored. The cast throws if the payload is null or is not an
     * InventConfigBeanV2. LiveData.setValue must run on the main thread.
     */
    override fun onSuccess(i: Int, any: Any?, str: String?, str2: String?) {
        if (i == R.id.invite_info) {
            val inventConfigBetaBean = any as InventConfigBeanV2
            inventConfig.set(inventConfigBetaBean)
            liveData.config.setValue(inventConfigBetaBean)
        }
    }
}
