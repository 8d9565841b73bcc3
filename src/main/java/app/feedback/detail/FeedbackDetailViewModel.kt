/*
 * Loads one feedback entry by id and exposes it for binding. onEvent formats both the creation and
 * reply timestamps, given in seconds, as local date-time text, stores the bean, and reveals the
 * reply part only when a reply exists.
 */
package app.feedback.detail

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.qr.quizking.R
import com.qr.quizking.bean.FeedbackDetailBean

import app.api.FeedApi
import app.init.ForceLogoutViewModel

import java.text.SimpleDateFormat
import java.util.Date

class FeedbackDetailViewModel(application: Application) : ForceLogoutViewModel(application) {
    private val apiLazy: Lazy<FeedApi> = lazy { getService(FeedApi::class.java) }
    var createdTime: ObservableField<String> = ObservableField<String>()
    var replyTime: ObservableField<String> = ObservableField<String>()
    var feedback = ObservableField<FeedbackDetailBean>()
    /**
     * Starts as GONE; onEvent only ever switches it to VISIBLE, so once shown it stays shown for
     * this view model.
     */
    var replyVisible = ObservableInt(View.GONE)

    fun loadFeedbackDetail(id: Long) {
        request(apiLazy.value.getFeedbackDetail(id), R.id.event_get_feedback_detail)
    }

    override fun onEvent(eventCode: Int, data: Any?, extra: String?, subtag: String?) {
        if (eventCode == R.id.event_get_feedback_detail) {
            val result = data as FeedbackDetailBean
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date(result.createdAt * 1000L)
            createdTime.set(formatter.format(date))

            // replyTime is filled whether or not a reply exists.
            val replyDate = Date(result.replyAt * 1000L)
            replyTime.set(formatter.format(replyDate))
            feedback.set(result)
            // TextUtils.isEmpty is true for both null and "", so either counts as no reply.
            if (!TextUtils.isEmpty(result.reply)) {
                replyVisible.set(View.VISIBLE)
            }
        }
    }
}
