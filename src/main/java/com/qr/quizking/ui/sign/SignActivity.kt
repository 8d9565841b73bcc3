/*
 * Daily check-in screen: it loads sign-in info on start and lets the user request check-in through
 * a debounced button. Results come back on four LiveData events, and each is handled by an
 * observer that holds this activity. Claiming a reward shows a rewarded video and, when the ad
 * callback reports 1, asks the server to double the coins. Closing a doubled reward may show
 * another ad scene, with a chance set by the user's configuration.
 */
package com.qr.quizking.ui.sign

import com.qr.quizking.R
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.init.AppBaseActivity
import app.databinding.LottieItemBinding
import app.ads.UserSession
import app.quiz.ui.dialog.reward.RewardDialogFragment
import app.sign.SignFinishListener
import app.sign.SignPrideObserver
import app.sign.SignRefreshObserver
import app.sign.SignResultObserver
import app.sign.SignStatusObserver
import app.sign.SignViewModel
import app.ad.scene.AdSceneController
import app.mvvm.core.binding.BindingAdapters
import kotlin.random.Random

/** 签到页面 Activity */
class SignActivity
    : AppBaseActivity<LottieItemBinding, SignViewModel>(),
    RewardDialogFragment.RewardDialogListener {

    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.activity_sign

    override fun variableId(): Int = 1

    override fun loadData() {
        viewModel.launch(viewModel.signApi.getSignInfo(), R.id.request_checkin)
    }

    override fun initView() {
        // 关闭页面按钮
        binding.image.setOnClickListener(SignFinishListener(this))
        // 签到按钮防抖点击
        BindingAdapters.debounceClick(binding.titleView, 3000L) {
            // Taps request check-in only while the user's isSign is 0; any other value makes them
            // do nothing, and repeat taps within 3000 ms are ignored.
            if (UserSession.getInstance().getUser().isSign == 0) {
                viewModel.requestSignInfo()
            }
        }
        // 高亮文本中的 "30000"
        val originalText = "\u670d\u52a1\u5668\u83b7\u53d6"
        val spannableString = SpannableString(originalText)
        // The highlighted substring is looked up at runtime; if the text does not contain it, no
        // span is set and the text shows plain.
        val start = originalText.indexOf("30000")
        if (start != -1) {
            // "30000" is 5 characters, so a start of 10 gives an end of 15, and the span covers
            // indices 10 to 14.
            val end = start + "30000".length
            spannableString.setSpan(SignLinkSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.subtitleView.setText(spannableString)
        // ClickableSpan only receives taps when this movement method is set, although
        // SignLinkSpan.onClick does nothing.
        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onRewardClaimed(type: Int, coins: Int) {
        AdSceneController.show(
            AdSceneController.AdScene.SignInVideo,
            this
        ) {
            // Only a callback result of 1 sends the double request with 9 as its first argument;
            // any other result ends here without a request.
            if (it == 1) {
                viewModel.launch(viewModel.signApi.doubleReward(9, coins, type), R.id.request_common_double_gold)
            }
        }
    }

    override fun onRewardDoubled(type: Int, coins: Int) {
        if (coins > 0) {
            // doubleCloseInsert works as a percentage because nextInt(0, 100) yields 0 to 99: a
            // value of 30 shows the ad for 30 of the 100 outcomes, 0 never shows it and 100 or
            // more always does.
            val closeProb = UserSession.getInstance().getUser().doubleCloseInsert
            if (Random.nextInt(0, 100) < closeProb) {
                AdSceneController.show(
                    AdSceneController.AdScene.DoubleCloseScene,
                    this
                ) {}
            }
        }
    }

    override fun observeViewModel() {
        viewModel.events.signPrideEvent.observe(this, SignPrideObserver(this))
        viewModel.events.goldDrawEvent.observe(this, SignResultObserver(this))
        viewModel.uiChange.signClick.observe(this, SignRefreshObserver(this))
        viewModel.events.signedEvent.observe(this, SignStatusObserver(this))
    }

    // Draws the span text in a fixed colour without an underline; taps on it do nothing.
    class SignLinkSpan : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.color = Color.parseColor("#FFFFCA3A")
            paint.isUnderlineText = false
        }
        override fun onClick(widget: View) {}
    }
}
