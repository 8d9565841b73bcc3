/*
 * Rating prompt. When value is true, tapping the title view sends the user to the Play Store
 * listing or the feedback screen depending on the rating, and logs the rating to Firebase
 * Analytics. The tap always dismisses. Rating changes are handed to DialogPresenter and the image
 * click to DialogDismissClickListener, each given this dialog. Any change to value or to the title
 * view's enabled state after initView is made by those objects or other callers.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.databinding.RatingItemBinding
import app.mvvm.core.base.BaseFragment
import app.mvvm.core.base.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.qr.quizking.R
import com.qr.quizking.ui.personal.feedback.FeedbackActivity

class GuideEvaluateDialog : BaseFragment<RatingItemBinding, BaseViewModel>() {
    var listener: Listener? = null
    /**
     * Gate checked by the title click; while false the click only dismisses.
     */
    var value = false

    interface Listener

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getThemeRes(): Int = R.style.SingleInputBottomDialog

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.rating_item
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getDimAmount(): Float = 0.85f
    override fun getDialogStyle(): Int = 1
    override fun initView() {
        if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
        // The title view starts disabled and value starts false on every initView, so a fresh view
        // never acts on a stale rating.
        binding.titleView.isEnabled = false
        value = false
        binding.image.setOnClickListener(DialogDismissClickListener(this))
        binding.ratingBar.setOnRatingChangeListener(DialogPresenter(this))
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.titleView, 0L, {
            if (value) {
                // Example: 4.0 takes the store branch, while 3.5 opens FeedbackActivity.
                val rating = binding.ratingBar.rating
                // high ratings go to the store page, low ones to the feedback screen
                if (rating >= 4) {
                    try {
                        val uri = Uri.parse("market://details?id=com.qr.quizking")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // Pinning the package makes the intent target only the Play Store app. If
                        // that app is missing, startActivity throws and the catch just prints the
                        // stack trace.
                        intent.setPackage("com.android.vending")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // context!! throws if the fragment is no longer attached when the click
                        // arrives.
                        context!!.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else startActivity(Intent(activity, FeedbackActivity::class.java))
                // The rating is logged as a string whichever branch ran, so 3.5f becomes "3.5".
                FirebaseAnalytics.getInstance(requireActivity()).apply {
                    this.logEvent("用户评分", Bundle().apply {
                        this.putString("rating", rating.toString())
                    })
                }
            }
            dismiss()
        }, 1)
        // Runs on every initView, passing false under the "isGotoGoogle" key.
        app.mvvm.core.binding.BindingAdapters.putBoolean(requireActivity(), "isGotoGoogle", false)
    }

    override fun onAttachContext(context: Context) {
        if (context is Listener) {
            listener = context
        }
    }

    /**
     * Only delegates to super; nothing extra happens on dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
