/*
 * Holds shared sharing helpers: a Facebook callback manager, a logger and a Firebase Analytics
 * instance that FacebookShareCallback reuses, plus a copy-to-clipboard action.
 */
package app.apk

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.facebook.CallbackManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import app.ads.Logger
import toast.ToastUtil

object ClipboardHelper {

    /**
     * Created when the object is first touched, unlike analytics below.
     */
    val facebookCallbackFactory: CallbackManager = CallbackManager.Factory.create()
    val logger = Logger(ClipboardHelper::class.java.simpleName)
    /**
     * Built on first use from the application context.
     */
    val analytics by lazy { FirebaseAnalytics.getInstance(MyApplication.getInstance()) }

    /**
     * Puts the text on the system clipboard, shows a confirmation toast and logs a fixed analytics
     * event with no parameters.
     */
    fun copyToClipboard(text: String) {
        val clipData = ClipData.newPlainText("Label", text)
        val clipboardManager =
            MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
        ToastUtil.show(MyApplication.getInstance().getString(R.string.fsmi))
        analytics.logEvent("复制内容去分享", null)
    }
}
