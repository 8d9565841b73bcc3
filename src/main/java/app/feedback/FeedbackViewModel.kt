/*
 * Sends the feedback text and the contact text through the feed service. When the matching result
 * code reaches onEvent, it posts null to submitResult to signal the submission finished; the
 * response body itself is never read.
 */
package app.feedback

import android.app.Application

import com.qr.quizking.R

import app.api.FeedApi
import app.init.ForceLogoutViewModel

import androidx.lifecycle.MutableLiveData

class FeedbackViewModel(application: Application) : ForceLogoutViewModel(application) {
    private val apiLazy: Lazy<FeedApi> = lazy { getService(FeedApi::class.java) }
    var events = FeedbackEvents()

    fun submit(content: String, contact: String) {
        request(apiLazy.value.submitFeedback(content, contact), R.id.event_submit_feedback)
    }

    override fun onEvent(eventCode: Int, data: Any?, extra: String?, subtag: String?) {
        when (eventCode) {
            R.id.event_submit_feedback -> {
                events.submitResult.value = null
            }
        }
    }

    class FeedbackEvents {
        var submitResult = MutableLiveData<Any>()
    }
}
