/*
 * Handles a report response: on success, and only when built with R.id.wndn, it copies
 * google_block_at from the AdBlockBean payload onto the UserSession user.
 */
package app.apk

import com.kaka.base.bean.BaseResponse
import com.qr.quizking.R
import com.qr.quizking.bean.AdBlockBean
import app.ads.UserSession

class AdBlockSettingHandler(private val resourceId: Int) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        if (response?.isSuccess == true) {
            // Any other id, a failed response or a null response changes nothing.
            when (resourceId) {
                R.id.wndn -> {
                    (response.data as AdBlockBean?)?.let { adBlock ->
                        UserSession.getInstance().user.google_block_at = adBlock.google_block_at
                    }
                }
            }
        }
    }
}
