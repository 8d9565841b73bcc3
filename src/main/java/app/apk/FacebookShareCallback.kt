/*
 * Reports each outcome of a Facebook share to Firebase Analytics and the debug log, reusing the
 * analytics and logger held by ClipboardHelper.
 */
package app.apk

import androidx.core.os.bundleOf
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.qr.quizking.bean.ShareBean

class FacebookShareCallback(private val shareBean: ShareBean) : FacebookCallback<Sharer.Result> {

    /**
     * Sends the share title as an event parameter and logs the post id.
     */
    override fun onSuccess(result: Sharer.Result) {
        ClipboardHelper.analytics.logEvent(
            "FaceBook分享成功",
            bundleOf("title" to shareBean.title)
        )
        ClipboardHelper.logger.debug("faceBook onSuccess: ${result.postId}")
    }

    override fun onCancel() {
        ClipboardHelper.logger.debug("faceBook onCancel: ")
        ClipboardHelper.analytics.logEvent("FaceBook分享取消", null)
    }

    /**
     * The error message goes into both the event bundle and the log.
     */
    override fun onError(error: FacebookException) {
        ClipboardHelper.analytics.logEvent(
            "FaceBook分享出错",
            bundleOf("message" to error.message)
        )
        ClipboardHelper.logger.debug("faceBook onError:${error.message}")
    }
}
