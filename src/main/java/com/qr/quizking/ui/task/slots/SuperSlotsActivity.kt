/*
 * Runs a three-reel slot machine screen. initView sets up three RecyclerView reels, their
 * adapters, the spin button and an optional web banner. initData shows a feed ad and requests the
 * machine config. The view-model's config, prize and machine-count LiveData go to observer objects
 * that receive this activity. A spin tap disables the button and runs advanceReels, which picks
 * target positions from spinState and smooth-scrolls each reel. The button stays disabled until
 * one of the reward-dialog callbacks enables it again, and claiming a reward plays a rewarded
 * video before the draw request is sent.
 */
package com.qr.quizking.ui.task.slots

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import app.init.AppBaseActivity
import app.apk.CachedStringHolder
import app.databinding.AdTemplateBinding
import app.ads.CountdownHelper
import app.ads.UserSession
import app.ad.scene.AdSceneController
import app.ad.scene.AdSceneManager
import app.quiz.ui.dialog.diamond.SlotRecordFragment
import app.quiz.ui.dialog.reward.RewardDialogFragment
import app.slots.SlotPrideObserver
import app.slots.SlotsAdapterRunnable
import app.slots.SlotsCloseListener
import app.slots.SlotsConfigObserver
import app.slots.SlotsCountdownListener
import app.slots.SlotsEmptyClickListener
import app.slots.SlotsProductAdapter
import app.slots.SlotsResultObserver
import app.slots.SlotsRuleClickListener
import app.slots.SlotsScrollListener
import app.slots.SlotsTouchSink
import app.slots.SlotsTouchSinkThree
import app.slots.SlotsTouchSinkTwo
import app.slots.SlotsViewModel
import app.slots.SpinAction
import com.qr.quizking.R
import com.qr.quizking.bean.Product
import com.qr.quizking.ui.task.ad_web.detail.AdWebViewActivity
import com.qr.quizking.widget.ScrollSpeedLinearLayoutManger
import com.bumptech.glide.Glide
import app.mvvm.core.binding.BindingAdapters
import toast.ToastUtil
import kotlin.random.Random

class SuperSlotsActivity : AppBaseActivity<AdTemplateBinding, SlotsViewModel>(), RewardDialogFragment.RewardDialogListener {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.act_super_slots_layout

    override fun initVariableId() = 1
    
    var reel2Position = 0
    @JvmField var selectedSlot = 0
    /**
     * Rotates through 0, 1 and 2 across consecutive state-2 spins to pick which pair of reels
     * matches; spins in other states leave it untouched.
     */
    var cycleCount = 0
    /**
     * When true, a spin tap plays the BlockTimeVideoID ad instead of spinning and leaves the
     * button enabled.
     */
    @JvmField var needsVideoUnlock = false
    /**
     * Index i of reel0Icons holds the same drawable as index i+2 of reel1Icons and index i+1 of
     * reel2Icons (mod 3); the offsets in advanceReels come from this.
     */
    val reel0Icons = arrayOf(R.drawable.emoji5, R.drawable.emoji5_1, R.drawable.emoji5_2)
    val reel1Icons = arrayOf(R.drawable.emoji5_1, R.drawable.emoji5_2, R.drawable.emoji5)
    val reel2Icons = arrayOf(R.drawable.emoji5_2, R.drawable.emoji5, R.drawable.emoji5_1)
    /**
     * Filled in initView, one adapter per reel in reel order.
     */
    @JvmField val reelAdapters = arrayOfNulls<SlotsProductAdapter>(3)
    /**
     * Starting values only; every spin overwrites all three positions before scrolling.
     */
    var reel0Position = 1
    var reel1Position = 2
    /**
     * Grows by 30 after every spin, so each spin targets positions 30 further down than the last
     * one did.
     */
    var scrollStep = 30
    /**
     * Sent as the last argument of slotReward; it stays -1 until something assigns it.
     */
    @JvmField var lastResultIndex = -1
    /**
     * Selects the advanceReels outcome; the initial -1 falls into the all-match branch.
     */
    @JvmField var spinState: Int = -1
    /**
     * Handler() binds to the Looper of the creating thread, which is the main thread because
     * activity fields initialize during construction.
     */
    var handler = Handler()
    @JvmField var statusText = ""

    /**
     * Built on first access only, with 1000 ms for both arguments; its callbacks go to
     * SlotsCountdownListener.
     */
    val countDownTimer: CountdownHelper by lazy { CountdownHelper(1000L, 1000L, SlotsCountdownListener(this)) }

    override fun initView() {
        val reel0Layout = ScrollSpeedLinearLayoutManger(this)
        // Each reel gets a different density-scaled millisecondsPerInch (0.18, 0.2, 0.22), so the
        // three reels do not scroll in lockstep.
        reel0Layout.millisecondsPerInch = reel0Layout.mContext.resources.displayMetrics.density * 0.18f
        val reel1Layout = ScrollSpeedLinearLayoutManger(this)
        reel1Layout.millisecondsPerInch = reel1Layout.mContext.resources.displayMetrics.density * 0.2f
        val reel2Layout = ScrollSpeedLinearLayoutManger(this)
        reel2Layout.millisecondsPerInch = reel2Layout.mContext.resources.displayMetrics.density * 0.22f
        binding.rvSlot1.run { layoutManager = reel0Layout }
        binding.rvSlot2.run { layoutManager = reel1Layout }
        binding.rvSlot3.run { layoutManager = reel2Layout }
        binding.rvSlot2.setOnTouchListener(SlotsTouchSinkThree.INSTANCE)
        binding.rvSlot1.setOnTouchListener(SlotsTouchSinkTwo.INSTANCE)
        binding.rvSlot3.setOnTouchListener(SlotsTouchSink.INSTANCE)
        val reel0Data = reel0Icons
        val reel1Data = reel1Icons
        val reel2Data = reel2Icons
        // Each icon becomes a Product carrying its drawable and its index in the array.
        reelAdapters[0] = reel0Data.mapIndexedTo(ArrayList()) { index, data -> Product(data, index) }.run {
            SlotsProductAdapter(this, this@SuperSlotsActivity)
        }
        reelAdapters[1] = reel1Data.mapIndexedTo(ArrayList()) { index, data -> Product(data, index) }.run {
            SlotsProductAdapter(this, this@SuperSlotsActivity)
        }
        reelAdapters[2] = reel2Data.mapIndexedTo(ArrayList()) { index, data -> Product(data, index) }.run {
            SlotsProductAdapter(this, this@SuperSlotsActivity)
        }
        // The adapters are only built here; the posted runnable runs on a later main-loop pass,
        // after initView has returned.
        handler.post(SlotsAdapterRunnable(this))
        // Only the third reel gets a scroll listener, and its millisecondsPerInch is the largest
        // of the three.
        binding.rvSlot3.setOnScrollListener(SlotsScrollListener(this))
        BindingAdapters.debounceClick(binding.spinButton, 2000L) {
            if (needsVideoUnlock) {
                // SpinAction receives this activity and handles the ad result.
                AdSceneController.show(AdSceneController.AdScene.BlockTimeVideoID, this, SpinAction(this))
                return@debounceClick
            }
            // Disabled before spinning so a second tap cannot start an overlapping spin; it is
            // re-enabled only from onRewardClaimed or onRewardDoubled.
            binding.spinButton.setEnabled(false)
            advanceReels(this)
        }
        binding.viewMask.setOnClickListener(SlotsEmptyClickListener.INSTANCE)
        // OR keeps the existing paint flags and adds the underline.
        binding.tvRecord.run { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        binding.ivBack.setOnClickListener(SlotsCloseListener(this))
        BindingAdapters.setSingleClickListener(binding.tvRecord, 0L, { SlotRecordFragment().showDialog(supportFragmentManager) }, 1)
        binding.ivRule.setOnClickListener(SlotsRuleClickListener(this))
        // isEmpty is true for both a null link and an empty one, and either case hides the banner.
        if (TextUtils.isEmpty(UserSession.getInstance().getUser().InteractiveSlotMachineLink)) {
            binding.rlInteractive.setVisibility(View.GONE)
        } else {
            binding.rlInteractive.setVisibility(View.VISIBLE)
            Glide.with(this@SuperSlotsActivity).asGif().load(UserSession.getInstance().getUser().InteractiveSlotMachineIcon).into(binding.ivInteractive)
            BindingAdapters.setSingleClickListener(binding.ivInteractive, 0L, {
                val bannerUrl = UserSession.getInstance().getUser().InteractiveSlotMachineLink
                // Every {gaid} placeholder in the link is replaced with the cached string before
                // the web screen opens.
                val url = bannerUrl.replace("{gaid}", "${CachedStringHolder.cachedString}")
                Intent(this@SuperSlotsActivity, AdWebViewActivity::class.java).run {
                    putExtra("KEY_URL", url)
                    putExtra("status", 1)
                    putExtra("abcSS", 0)
                    putExtra("id", -1)
                    putExtra("gold", 0)
                    this@SuperSlotsActivity.startActivity(this)
                }
            }, 1)
            // Closing only hides the container in this activity instance; nothing is stored, so a
            // new instance shows it again.
            BindingAdapters.setSingleClickListener(binding.ivInteractiveClose, 0L, { binding.rlInteractive.setVisibility(View.GONE) }, 1)
        }
    }

    override fun initViewObservable() {
        // All three observers are tied to this activity's lifecycle and are given the activity to
        // act on.
        viewModel.events.config.observe(this, SlotsConfigObserver(this))
        viewModel.events.prideResult.observe(this, SlotPrideObserver(this))
        viewModel.events.machineNumLive.observe(this, SlotsResultObserver(this))
    }

    companion object {
        @JvmField
        val NONE = 0

        // The reels' icon arrays are rotated by one against each other, so state 1 (equal positions)
        // leaves all three reels different, state 2 cycles through patterns where two reels match,
        // and any other state (3) lines all reels up.
        @JvmStatic
        fun advanceReels(activity: SuperSlotsActivity) {
            // Example: with spinState -1 and a random value of 1, the positions become 1, 3 and 2.
            // With scrollStep at 30, the reels then scroll to 31, 33 and 32, and scrollStep
            // becomes 60.
            when (activity.spinState) {
                !in 1..2 -> {
                    Random.nextInt(3).apply {
                        activity.reel0Position = this
                        activity.reel1Position = this + 2
                        activity.reel2Position = this + 1
                    }
                }
                1 -> {
                    Random.nextInt(3).apply {
                        activity.reel0Position = this
                        activity.reel1Position = this
                        activity.reel2Position = this
                    }
                }
                2 -> {
                    // cycleCount wraps before use, so the fourth state-2 spin starts again at 0.
                    // By the icon offsets, cycle 0 matches reels 1 and 2, cycle 1 matches reels 1
                    // and 3, and cycle 2 matches reels 2 and 3.
                    if (activity.cycleCount == 3) {
                        activity.cycleCount = 0
                    }
                    Random.nextInt(3).apply {
                        when (activity.cycleCount) {
                            0 -> {
                                activity.reel0Position = this
                                activity.reel1Position = this + 2
                                activity.reel2Position = this
                            }
                            1 -> {
                                activity.reel0Position = this
                                activity.reel1Position = this
                                activity.reel2Position = this + 1
                            }
                            else -> {
                                activity.reel0Position = this
                                activity.reel1Position = this
                                activity.reel2Position = this + 2
                            }
                        }
                        activity.cycleCount++
                    }
                }
            }
            // The positions chosen above lie in 0..4. scrollStep is always a multiple of 30, so
            // adding it keeps each position's remainder mod 3, and with it the chosen icon
            // offsets.
            val reel0 = activity.reel0Position + activity.scrollStep
            activity.reel0Position = reel0
            val reel1 = activity.reel1Position + activity.scrollStep
            activity.reel1Position = reel1
            val reel2 = activity.reel2Position + activity.scrollStep
            activity.reel2Position = reel2
            activity.binding.rvSlot1.smoothScrollToPosition(reel0)
            activity.binding.rvSlot2.smoothScrollToPosition(reel1)
            activity.binding.rvSlot3.smoothScrollToPosition(reel2)
            activity.scrollStep += 30
        }
    }

    override fun initData() {
        // The feed ad is placed into rlAdView before the config is requested.
        AdSceneManager.getInstance()
            .showScene(AdSceneManager.SceneType.SlotFeeds, this, binding.rlAdView)
        // The response is tagged R.id.slots_config. LoadAdsCallback calls initData again, which
        // repeats both the feed ad and this request.
        val resultCall = viewModel.slotsApi.slotInfo()
        viewModel.request(resultCall, R.id.slots_config)
    }

    override fun onRewardClaimed(rewardType: Int, amount: Int) {
        AdSceneController.show(AdSceneController.AdScene.SlotMachineVideo, this) {
            // The draw request is sent only when the video callback reports 1; any other value
            // shows a play-again toast instead.
            if (it == 1) {
                val resultCall = viewModel.slotsApi.slotReward(13, selectedSlot, lastResultIndex)
                viewModel.request(resultCall, R.id.slots_draw)
            } else {
                ToastUtil.show(getString(R.string.play_one_more_time))
            }
            // Runs for both outcomes, ending the lock that a spin tap set.
            binding.spinButton.setEnabled(true)
        }
    }
    override fun onRewardDoubled(rewardType: Int, amount: Int) {
        // machineNum must hold a value here, since !! throws on null. The button stays disabled
        // when the count is 0 or less.
        binding.spinButton.setEnabled(viewModel.machineNum.get()!! > 0)
        if (0 < amount) {
            val user = UserSession.getInstance().getUser()
            // doubleCloseInsert acts as a percentage, since draws run 0..99. With 30, draws 0..29
            // (30 of 100) show the DoubleCloseScene ad. A value of 0 or less never shows it, and
            // 100 or more always does.
            val i = kotlin.random.Random.nextInt(0, 100)
            val istrue = i >= user.doubleCloseInsert
            if (!istrue) {
                AdSceneController.show(AdSceneController.AdScene.DoubleCloseScene, this, NoopIntCallback)
            }
        }
    }
}
