/*
 * Runs the lucky-wheel screen. initData requests the lottery info, and observeData attaches
 * observers that receive this activity; they can reach the public @JvmField state (canSpin,
 * remainingCount, prizeIndex, prizeType, blockedByTime, ruleText) that the click handlers read. A
 * wheel tap either shows a block-time ad scene, spins toward prizeIndex, or reports that no draws
 * remain. When rotation ends, the prize for prizeIndex and prizeType is requested. The reward
 * dialog callbacks close the loop: claiming plays a video before calling claimReward, and doubling
 * re-enables spinning and may show one more ad scene.
 */
package com.qr.quizking.ui.lottery

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.init.AppBaseActivity
import app.databinding.BaseWheelBinding
import app.quiz.core.util.DensityUtils as DpUtil
import app.apk.CachedStringHolder
import app.ui.dialog.TipsDialog
import app.quiz.ui.dialog.reward.RewardDialogFragment
import app.lottery.LotteryStartAction as LotteryBlockAdCallback
import app.lottery.LotteryCloseListener
import app.lottery.LotteryCountdownListener
import app.lottery.LotteryFlagObserver
import app.lottery.LotteryGoldObserver
import app.lottery.LotteryInfoObserver
import app.lottery.LotteryPrizeObserver
import app.lottery.LotterySignObserver
import app.lottery.LotteryViewModel
import app.ads.CountdownHelper
import app.ads.UserSession
import app.ad.scene.AdSceneController
import app.ad.scene.AdSceneManager
import com.cretin.www.wheelsruflibrary.view.WheelSurfView
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity
import com.cretin.www.wheelsruflibrary.listener.RotateListener
import app.mvvm.core.binding.BindingAdapters
import toast.ToastUtil
import kotlin.Lazy
import kotlin.random.Random

class LotteryActivity : AppBaseActivity<BaseWheelBinding, LotteryViewModel>(),
        RewardDialogFragment.RewardDialogListener {

    /**
     * Constructed with no looper argument, so it binds to the looper of the thread that creates
     * the activity.
     */
    private val handler: Handler = Handler()
    private val tag: String = LotteryActivity::class.java.simpleName
    /**
     * Prevents overlapping spins. It is cleared when a tap is accepted, and set back when no draws
     * remain, when the claim video does not return 1, or when a reward is doubled.
     */
    @JvmField var canSpin = true
    @JvmField var remainingCount = 0
    /**
     * Target slot for startRotate, also sent with prizeType to lotteryPrize after the rotation; -1
     * until something assigns it.
     */
    @JvmField var prizeIndex = -1
    @JvmField var prizeType = 0
    /**
     * When true, a tap shows the BlockTimeVideoID scene instead of spinning.
     */
    @JvmField var blockedByTime = false
    @JvmField var ruleText = ""

    /**
     * Built lazily on the first countdownHelper() call, so no helper exists until something asks
     * for it.
     */
    val opening: Lazy<CountdownHelper> = lazy {
        (CountdownHelper(1000,1000, LotteryCountdownListener(this)))
    }

    override fun initData() {
        viewModel.request(viewModel.lotteryApi.lotteryInfo(), R.id.getLotteryInfo)
    }

    override fun initView() {
        // Below API 28 the divider is a fixed 10dp spacer; from 28 on it matches the measured
        // status bar height.
        if (Build.VERSION.SDK_INT < 28) {
            binding.divider.layoutParams.height = DpUtil.dp2px(10.0f)
        } else {
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            binding.divider.layoutParams.height = statusBarHeight
        }

        binding.imageLeft.setOnClickListener(LotteryCloseListener(this))

        // Opens the rules dialog with whatever ruleText holds at click time, which is empty until
        // it is assigned.
        BindingAdapters.setSingleClickListener(
                binding.titleText,
                0L,
                { _: TextView ->
                    TipsDialog.newInstance(getString(R.string.lottery_rule_title), ruleText, getString(R.string.lottery_rule_button))
                            .showDialog(supportFragmentManager)
                },
                1
        )

        // Taps within 2000 ms are debounced, and canSpin also rejects taps while a spin or ad is
        // pending. Only the no-draws branch restores canSpin at once; the other branches leave it
        // false until a later callback.
        BindingAdapters.debounceClick(
                binding.wheelView,
                2000L,
                { _: WheelSurfView ->
                    if (canSpin) {
                        canSpin = false
                        if (blockedByTime) {
                            AdSceneController.show(
                                    AdSceneController.AdScene.BlockTimeVideoID,
                                    this,
                                    LotteryBlockAdCallback(this)
                            )
                        } else if (remainingCount > 0) {
                            binding.wheelView.startRotate(prizeIndex)
                        } else {
                            canSpin = true
                            ToastUtil.show(resources.getString(R.string.lottery_no_draws))
                        }
                    }
                }
        )

        binding.wheelView.setRotateListener(object : RotateListener {
            override fun rotating(valueAnimator: ValueAnimator) {}

            // The wheel's own index and description are ignored. The request uses the stored
            // prizeIndex and prizeType, so it matches the slot passed to startRotate.
            override fun rotateEnd(
                    i: Int,
                    des: String
            ) {
                val vm = viewModel
                val index = prizeIndex
                val type = prizeType
                vm.request(
                        vm.lotteryApi.lotteryPrize(
                                index,
                                type
                        ),
                        R.id.getLotteryPrize
                )
            }
        })

        // The top panel appears only when the user has an InteractiveLotteryLink.
        if (TextUtils.isEmpty(
                        UserSession.getInstance().user.InteractiveLotteryLink
                )
        ) {
            binding.topPanel.visibility = View.GONE
        } else {
            binding.topPanel.visibility = View.VISIBLE
            com.bumptech.glide.Glide.with(this)
                    .asDrawable()
                    .load(UserSession.getInstance().user.InteractiveLotteryIcon)
                    .into(binding.imageRight)

            BindingAdapters.setSingleClickListener(
                    binding.imageRight,
                    0L,
                    { _: ImageView ->
                        val intent = Intent(this, AdWebViewActivity::class.java)
                        // {gaid} is replaced by the cached string's toString(). If that value is
                        // null, the literal text "null" is inserted.
                        intent.putExtra(
                                "KEY_URL",
                                UserSession.getInstance().user.InteractiveLotteryLink
                                        .replace("{gaid}", CachedStringHolder.cachedString.toString())
                        )
                        // This entry point always sends the same fixed extras: status 1, abcSS 0,
                        // id -1, gold 0.
                        intent.putExtra("status", 1)
                        intent.putExtra("abcSS", 0)
                        intent.putExtra("id", -1)
                        intent.putExtra("gold", 0)
                        startActivity(intent)
                    },
                    1
            )

            // Hiding lasts only for this activity instance, because initView sets the panel
            // visible again on the next creation.
            BindingAdapters.setSingleClickListener(
                    binding.imageCenter,
                    0L,
                    { _: ImageView ->
                        binding.topPanel.visibility = View.GONE
                    },
                    1
            )
        }
    }

    fun countdownHelper(): CountdownHelper {
        return opening.value
    }

    /**
     * True once finish() has been called or the activity is destroyed.
     */
    fun isActivityGone(activity: Activity): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    override fun observeData() {
        viewModel.liveData.lotteryResult.observe(
                this,
                LotteryInfoObserver(this)
        )
        viewModel.liveData.prizeResult.observe(
                this,
                LotteryPrizeObserver(this)
        )
        viewModel.liveData.goldResult.observe(
                this,
                LotteryGoldObserver(this)
        )
        viewModel.uiChange.signClick.observe(
                this,
                LotterySignObserver(this)
        )
        viewModel.liveData.toastResult.observe(
                this,
                LotteryFlagObserver(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume into bottomPanel, including when returning from the web view
        // or an ad.
        AdSceneManager.getInstance().showScene(
            AdSceneManager.SceneType.TurntableFeeds,
            this,
            binding.bottomPanel
        )
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {

        return R.layout.activity_lottery
    }

    /**
     * The claim is sent only when the LuckDrawVideo result is 1. Any other result re-enables
     * spinning and toasts a request to watch again.
     */
    override fun onRewardClaimed(rewardType: Int, rewardValue: Int) {
        AdSceneController.show(
            AdSceneController.AdScene.LuckDrawVideo,
            this,
            { result ->
                if (result == 1) {
                    val vm = viewModel
                    vm.request(
                        vm.lotteryApi.claimReward(
                            10,
                            rewardValue,
                            rewardType
                        ), R.id.lottery_claim_reward
                    )
                } else {
                    canSpin = true
                    ToastUtil.show(getString(R.string.need_reward_again))
                }
            }
        )

    }
    /**
     * Spinning is re-enabled unconditionally. With a positive reward, a roll from 0 to 99 below
     * doubleCloseInsert shows DoubleCloseScene: a value of 30 gives a 30% chance, 0 never shows
     * it, and 100 or more always does.
     */
    override fun onRewardDoubled(rewardType: Int, rewardValue: Int) {
        canSpin = true
        if (rewardValue > 0) {
            val closeInsert = UserSession.getInstance().user.doubleCloseInsert
            val ad = Random.nextInt(0, 100)
            if (ad < closeInsert) {
                AdSceneController.show(
                    AdSceneController.AdScene.DoubleCloseScene,
                    this,
                    { _ ->

                    }
                )
            }
        }
    }
}
