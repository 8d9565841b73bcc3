/*
 * Click handler for ShareDialog that builds a ShareBean from the dialog's title field and url,
 * then opens the Facebook share dialog with that link. A callback wrapping the bean is registered
 * before showing. Nothing is shown when the Facebook dialog cannot display link content.
 */
package app.ui.dialog

import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.apk.ClipboardHelper
import app.apk.FacebookShareCallback
import com.facebook.share.model.ShareLinkContent
import com.qr.quizking.bean.ShareBean

class ShareClickListener(
    val fragment: ShareDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val bean = ShareBean().apply {
            title = fragment.binding.titleEdit.text.toString()
            url = fragment.url
        }
        // Built on the fragment, so the share dialog is started from that fragment.
        val shareDialog = com.facebook.share.widget.ShareDialog(fragment)
        shareDialog.registerCallback(ClipboardHelper.facebookCallbackFactory, FacebookShareCallback(bean))
        // When this is false the click shows nothing.
        if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent::class.java)) {
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(bean.url))
                .apply {
                    // title and text are shared together as the quote
                    val buffer = StringBuffer()
                    // Example: title "Quiz" with empty text gives the quote "Quiz", and an empty
                    // title with text "Hi" gives "\nHi". When both are empty the quote is left
                    // unset. text is not assigned here, so it is whatever ShareBean holds.
                    if (!TextUtils.isEmpty(bean.title)) buffer.append(bean.title)
                    if (!TextUtils.isEmpty(bean.text)) {
                        buffer.append("\n")
                        buffer.append(bean.text)
                    }
                    if (!TextUtils.isEmpty(buffer)) setQuote(buffer.toString())
                }
                .build()
            shareDialog.show(content)
        }

    }
}
