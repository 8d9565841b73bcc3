/*
 * Scratch-card screen where the user erases a mask over a card in ScratchView. When erasing
 * completes, onCompleted paints a fresh full mask and sends a scratchCard request with cardIndex.
 * Card data, award updates and coin results come back through three LiveData events, each handled
 * by an observer that holds this activity. Reward dialog callbacks chain a rewarded video to a
 * double request. After a double or a dialog confirm, the next card is loaded and the mask
 * restored. An optional toolbar opens an interactive card page when the user has a non-empty
 * InteractiveCardLink.
 */
package com.qr.quizking.ui.task.scratch

import com.qr.quizking.R
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity
import com.qr.quizking.widget.ScratchView
import app.init.AppBaseActivity
import app.databinding.ScratchBaseBinding
import app.ads.UserSession
import app.apk.CachedStringHolder
import app.ad.scene.AdSceneController
import app.ad.scene.BannerManager
import app.ui.dialog.MessageDialog
import app.quiz.ui.dialog.reward.RewardDialogFragment
import app.scratch.ScratchAwardObserver
import app.scratch.ScratchCloseListener
import app.scratch.ScratchDataObserver
import app.scratch.ScratchFailObserver
import app.scratch.ScratchResultObserver
import app.scratch.ScratchRulesClickListener
import app.quiz.core.ui.task.scratch.ScratchTouchListener
import app.scratch.ScratchViewModel
import app.mvvm.core.binding.BindingAdapters
import toast.ToastUtil
import kotlin.random.Random

class ScratchActivity : AppBaseActivity<ScratchBaseBinding, ScratchViewModel>
    (), RewardDialogFragment.RewardDialogListener, MessageDialog.DialogCallback {

    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.activity_scratch

    override fun variableId(): Int = 1

    var pendingText = ""
    /**
     * Starts at -1; onCompleted sends whatever value this holds when erasing finishes.
     */
    var cardIndex = -1  // 当前刮奖卡片索引

    override fun initView() {
        // 状态栏使用浅色字体
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // 设置按钮点击监听器
        binding.iconBack.setOnClickListener(
            ScratchCloseListener(
                this
            )
        )
        binding.titleText.setOnClickListener(
            ScratchRulesClickListener(this)
        )
        binding.listView.isEnabled = false
        binding.scratchView.setOnTouchListener(
            ScratchTouchListener
        )
        // Falls back to 85 when the user has no scratchMaxPercent value.
        binding.scratchView.setMaxPercent(UserSession.getInstance().getUser().scratchMaxPercent ?: 85)
        binding.scratchView.setEraserSize(100f)

        // 刮完后重新铺上遮罩并请求奖励
        binding.scratchView.setEraseStatusListener(
            object : ScratchView.EraseStatusListener {
                override fun onEraseStart() {
                }

                override fun onProgress(percent: Int) {
                }

                override fun onCompleted(view: View?) {
                    val scratchView = binding.scratchView
                    // The new ARGB_8888 bitmap matches the view's laid-out size and is filled
                    // completely with maskPaint, so the card is fully covered again before the
                    // request goes out.
                    val width = scratchView.width
                    val height = scratchView.height
                    scratchView.maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    scratchView.maskCanvas = Canvas(scratchView.maskBitmap)
                    val rect = Rect(0, 0, width, height)
                    scratchView.maskCanvas.drawRect(rect, scratchView.maskPaint)
                    scratchView.invalidate()
                    // Called after the repaint so the erase percentage is worked out from the new
                    // full mask.
                    scratchView.updateErasePercent()
                    // The index current at completion is sent, and the result arrives through the
                    // observed events.
                    viewModel.launch(
                        viewModel.cardApi.scratchCard(cardIndex),
                        R.id.card_scratch
                    )
                }
            }
        )

        // The toolbar shows only when InteractiveCardLink is non-empty; a null or empty link hides
        // it.
        if (TextUtils.isEmpty(UserSession.getInstance().getUser().InteractiveCardLink)) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
            Glide.with(this)
                .load(UserSession.getInstance().getUser().InteractiveCardIcon)
                .into(binding.iconInfo)

            BindingAdapters.setSingleClickListener(
                binding.iconInfo,
                0L,
                {
                    val intent = Intent(
                        this,
                        AdWebViewActivity::class.java
                    )
                    // Every "{gaid}" placeholder in the link is replaced with the string form of
                    // CachedStringHolder.cachedString before the page opens.
                    intent.putExtra(
                        "KEY_URL",
                        UserSession.getInstance()
                            .getUser().InteractiveCardLink
                            .replace("{gaid}", CachedStringHolder.cachedString.toString())
                    )
                    intent.putExtra("status", 1)
                    intent.putExtra("abcSS", 0)
                    intent.putExtra("id", -1)
                    intent.putExtra("gold", 0)
                    startActivity(intent)
                },
                1
            )
            // The help icon only hides the toolbar for this screen instance; nothing is stored, so
            // it shows again next time.
            BindingAdapters.setSingleClickListener(
                binding.iconHelp,
                0L,
                { _ ->
                    binding.toolbar.visibility = View.GONE
                },
                1
            )
        }
        // 构建并设置 Banner 广告
        BannerManager.getInstance().createBanner(
            BannerManager.BannerType.CardBanner,
            this,
            binding.frameContainer
        )
    }

    /**
     * Styled the same way as ScratchPrivacySpan: fixed colour, no underline, and taps do nothing.
     */
    class ScratchTermsSpan : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.color = Color.parseColor("#FFF000")
            paint.isUnderlineText = false
        }

        override fun onClick(widget: View) {
        }
    }

    class ScratchPrivacySpan : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.color = Color.parseColor("#FFF000")
            paint.isUnderlineText = false
        }

        override fun onClick(widget: View) {
        }
    }

    override fun observeViewModel() {
        viewModel.events.cardLive.observe(
            this,
            ScratchDataObserver(this)
        )
        viewModel.events.cardUpdate.observe(
            this,
            ScratchAwardObserver(this)
        )
        viewModel.events.drawGold.observe(
            this,
            ScratchResultObserver(this)
        )
    }

    override fun onRewardClaimed(type: Int, coins: Int) {
        AdSceneController.show(
            AdSceneController.AdScene.CardVideo,
            this
        ) {
            // On 1 a double request is sent with 3 as its first argument; any other result shows a
            // not-finished toast instead. In both cases the mask is restored.
            if (it == 1) {
                viewModel.launch(viewModel.cardApi.doubleReward(3, coins, type), R.id.draw_gold)
            } else {
                ToastUtil.show(getString(R.string.reward_video_not_finished))
            }
            binding.scratchView.restore()
        }
    }

    override fun onRewardDoubled(type: Int, coins: Int) {
        // Loads the next card and restores the mask before the chance of an extra ad.
        viewModel.loadCard()
        binding.scratchView.restore()
        // 关闭弹窗时按概率触发插屏广告
        if (coins > 0) {
            // Same percentage gate as the check-in screen: a value of 20 shows the ad when nextInt
            // returns 0 to 19.
            val closeProb = UserSession.getInstance().getUser().doubleCloseInsert
            if (Random.nextInt(0, 100) < closeProb) {
                AdSceneController.show(AdSceneController.AdScene.DoubleCloseScene, this) {}
            }
        }
    }

    override fun loadData() {
        viewModel.loadCard()
    }

    /**
     * Cancelling the dialog leaves the current card and mask as they are.
     */
    override fun onCancel2() {}

    override fun onConfirm(id: Int?) {
        // Dialog id 10002 closes the screen; any other id, null included, reloads the card and
        // restores the mask as onRewardDoubled does.
        if (id != null && id == 10002) {
            finish()
        } else {
            viewModel.loadCard()
            binding.scratchView.restore()
        }
    }
}
