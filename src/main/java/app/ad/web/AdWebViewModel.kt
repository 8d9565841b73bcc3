/*
 * Fetches an ad task from the web ad API and passes the result to observers. loadAdTask sends a
 * request tagged R.id.ad_web_task. The base class hands the reply to onSuccess by that tag, which
 * casts it, copies its gold into the session user and posts the bean to the matching Events
 * LiveData. Replies tagged R.id.ad_web_double take the same path into goldDouble. Any failure runs
 * the base handling and then posts null to errorEvent.
 */
package app.ad.web

import android.app.Application
import android.util.Log
import com.qr.quizking.R
import com.qr.quizking.bean.AdWebTaskBean
import com.qr.quizking.bean.GoldDoubleBean
import app.mvvm.core.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.api.AdWebApi
import app.api.AppApi
import app.ads.UserSession

class AdWebViewModel(application: Application) : BaseViewModel(application) {

    var api: AppApi
    var events = Events()
    /**
     * The ad web API is created the first time loadAdTask needs it, not in init.
     */
    private val adWebApiLazy = lazy { createApi(AdWebApi::class.java) }
    init {
        api = createApi(AppApi::class.java)

    }


    override fun onError(requestCode: Int, data: Any?, msg: String?) {
        super.onError(requestCode, data, msg)
        // Null is a bare failure signal with no request code attached, so errorEvent observers
        // must accept null.
        events.errorEvent.value = null
    }

    override fun onSuccess(requestCode: Int, data: Any?, msg: String?, type: String?) {
        when(requestCode){
            R.id.ad_web_double->{
                val result = data as GoldDoubleBean
                val user = UserSession.getInstance().user
                // When no user is in the session, the gold copy is skipped, but the event is still
                // posted.
                user?.gold= result.gold
                events.goldDouble.value = result
            }
            R.id.ad_web_task->{
                Log.d("onSuccess","response :${data}")

                val result = data as AdWebTaskBean
                val user = UserSession.getInstance().user
                user?.gold= result.gold
                events.adTask.value = result

            }
        }
    }
    fun loadAdTask(adId:Int){
                request(adWebApiLazy.value.getAdTask(adId) ,R.id.ad_web_task)
    }


     class Events {

        open var adTask : MutableLiveData<AdWebTaskBean> = MutableLiveData()
        open var goldDouble : MutableLiveData<GoldDoubleBean> = MutableLiveData()
        open var errorEvent : MutableLiveData<Any> = MutableLiveData()

    }
}
