/*
 * Builds a share dialog around the user's share URL from UserSession and renders that URL as a QR
 * code bitmap. The share text comes from a randomly chosen template, with its {homeID} placeholder
 * replaced by the user's home ID. The close, Twitter, WhatsApp, more, copy, fill and share buttons
 * are wired to their click listeners, two of them wrapped in ClickThrottleListener. Activity
 * results are passed on to ClipboardHelper's callback factory.
 */
package app.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import app.ads.ClickThrottleListener
import app.ads.UserSession
import app.apk.ClipboardHelper
import app.quiz.core.util.DensityUtils as DisplayUtils
import app.databinding.ShareBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.qr.quizking.R
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import java.util.Hashtable

/**
 * 分享弹框
 */
class ShareDialog : BaseFragment<ShareBinding,BaseViewModel>() {

    /**
     * Assigned at the start of initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url:String
    var listener:Listener?=null
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.share
    }

    override fun getDialogStyle(): Int {
        return -1
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
        url = UserSession.instance.user.shareUrl
        if (parentFragment is ShareDialog.Listener) {
            listener = parentFragment as ShareDialog.Listener
        }
        binding.closeButton.setOnClickListener(DismissFragmentClickListener(this))
        binding.twitterButton.setOnClickListener(ShareTwitterClickListener(this))
        binding.whatsAppButton.setOnClickListener(ShareWhatsAppClickListener(this))
        binding.moreButton.setOnClickListener(
            ClickThrottleListener(
                ShareChooserClickListener(
                    this
                ), 500L
            )
        )
        // QR code of the share url
        val width = DisplayUtils.dpToPx(208f)
        val height = DisplayUtils.dpToPx(208f)
        var bitmap: Bitmap? = null
        // With an empty URL or a failed encode the bitmap stays null, and setImageBitmap(null)
        // leaves the QR view without an image.
        if (!TextUtils.isEmpty(url) && width >= 0 && height >= 0) {
            try {
                val hints = Hashtable<EncodeHintType, String>()
                hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
                hints[EncodeHintType.ERROR_CORRECTION] = "H"
                // ZXing reads these hints as strings: H is the highest error-correction level, and
                // the margin is the quiet zone in modules around the code.
                hints[EncodeHintType.MARGIN] = "2"
                val bitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints)
                // Pixels are stored row by row, so the pixel at (x, y) sits at y * width + x; if
                // dpToPx returns 624, pixel (10, 2) lands at index 2 * 624 + 10 = 1258.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = Color.BLACK
                        } else {
                            pixels[y * width + x] = Color.WHITE
                        }
                    }
                }
                // ARGB_8888 keeps the full 32-bit colour of each array entry, and setPixels copies
                // the array with a stride equal to width, which matches the row layout above.
                val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                image.setPixels(pixels, 0, width, 0, 0, width, height)
                bitmap = image
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }
        binding.qrCodeImage.setImageBitmap(bitmap)
        binding.copyButton.setOnClickListener(ShareCopyClickListener(this))
        binding.fillButton.setOnClickListener(ShareContentFillListener(this))
        // random() throws NoSuchElementException when shareContent is empty; replace substitutes
        // every {homeID} occurrence in the chosen template.
        binding.shareText.text = UserSession.instance.user.shareContent.random().replace("{homeID}",UserSession.instance.user.homeId.toString())
        binding.shareButton.setOnClickListener(ClickThrottleListener(ShareClickListener(this),400L))

    }

    override fun onAttachContext(context: Context) {
        if (context is ShareDialog.Listener) {
            listener = context
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to ClipboardHelper.facebookCallbackFactory after the
        // default handling.
        ClipboardHelper.facebookCallbackFactory.onActivityResult(requestCode,resultCode,data)
    }
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface Listener {
    }

}
