/*
 * Presents a non-cancelable reward dialog for gold, diamonds or both, set up entirely from the
 * argument Bundle that newInstance builds. When canDouble is positive, it shows the double button,
 * an ad scene, a pulsing multiplier and a countdown whose listener later reveals the claim button.
 * Otherwise the claim and pay buttons appear at once. Button clicks pass through
 * ClickThrottleListener to listener classes that receive this fragment and IntRef boxes holding
 * payLoad, canDouble or gold. onStart plays a sound chosen by the reward type.
 */
package app.quiz.ui.dialog.reward

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.mvvm.core.base.BaseFragment
import com.qr.quizking.BR
import com.qr.quizking.R
import app.ads.ClickThrottleListener
import app.ads.CountdownHelper
import app.ads.UserSession
import app.ad.scene.AdSceneManager
import app.apk.NumberFormatter
import app.apk.SoundManager
import app.databinding.NativeAdBindingBase
import kotlin.jvm.internal.Ref

class RewardDialogFragment :
    BaseFragment<NativeAdBindingBase, RewardDialogViewModel>() {
    /**
     * Assigned from the host context in onAttachContext, or from the parent fragment in initView,
     * when either implements RewardDialogListener.
     */
    @JvmField var listener: RewardDialogListener? = null
    var rewardType: String? = null
    /**
     * newInstance sets this directly and also stores its ordinal, so a fragment rebuilt from its
     * arguments gets the value back in initView.
     */
    var dialogType = AdSceneManager.SceneType.UnKnown

    interface RewardDialogListener {
        fun onRewardClaimed(diamond: Int, payLoad: Int)

        fun onRewardDoubled(diamond: Int, payLoad: Int)
    }

    override fun initView() {
        setCancelable(false)
        if (parentFragment is RewardDialogListener) {
            listener = parentFragment as RewardDialogListener
        }
        // Each value falls back to 0 without arguments. requireArguments is reached only after the
        // null check.
        val diamond = if (arguments != null) requireArguments().getInt("PARAM_DIAMOND") else 0
        val gold = if (arguments != null) requireArguments().getInt("PARAM_GOLD") else 0
        val canDouble = if (arguments != null) requireArguments().getInt("PARAM_CAN_DOUBLE") else 0
        if (arguments != null) binding.doubleText.text = "x$canDouble"
        val btText = arguments?.getString("BT_TXT") ?: ""
        arguments?.takeIf { it.containsKey("PARAM_DIALOGTYPE") }?.let {
            // The stored ordinal indexes SceneType.values(), so it depends on the enum keeping the
            // order it had when written.
            dialogType = AdSceneManager.SceneType.values()[it.getInt("PARAM_DIALOGTYPE")]
        }
        val payLoad = if (arguments != null) requireArguments().getInt("PARAM_PAYLOAD") else 0
        val amount: Int
        // Both positive selects the combo layout and leaves amount at 0. For example, diamond 5
        // with gold 0 gives TYPE_DIAMOND with amount 5. Both zero falls through to TYPE_GOLD with
        // amount 0.
        if (diamond > 0 && gold > 0) {
            rewardType = "TYPE_GOLD_DIAMOND"
            amount = 0
        } else if (diamond > 0) {
            rewardType = "TYPE_DIAMOND"
            amount = diamond
        } else {
            rewardType = "TYPE_GOLD"
            amount = gold
        }
        // 奖励类型 钱 钻石 或两者皆有
        if (rewardType == "TYPE_GOLD") {
            binding.rewardIcon.setImageResource(R.mipmap.ic_gold_coin)
            binding.comboLayout.visibility = View.GONE
            binding.singleAmount.text = amount.toString()
        } else if (rewardType == "TYPE_DIAMOND") {
            binding.rewardIcon.setImageResource(R.mipmap.reward_diamonds)
            binding.comboLayout.visibility = View.GONE
            binding.singleAmount.text = amount.toString()
        } else {
            binding.rewardIcon.setImageResource(R.mipmap.result_reward_icon)
            binding.singleLayout.visibility = View.GONE
            binding.goldAmount.text = gold.toString()
            binding.diamondAmount.text = diamond.toString()
        }

        // 奖励翻倍xN 倒计时
        if (canDouble > 0) {
            binding.doubleButton.visibility = View.VISIBLE
            binding.payButton.visibility = View.GONE

            // Replaces the icon chosen above, so in doubling mode every reward type shows the
            // combined icon.
            binding.rewardIcon.setImageResource(R.mipmap.result_reward_icon)

            // Skipped when the fragment has no activity. The ad scene is placed into rlAdView.
            activity?.run { AdSceneManager.getInstance().showScene(dialogType, this, binding.rlAdView) }

            // 4秒后出现取消按钮
            countDownTimer.setDuration(4000)
            countDownTimer.resume()

            // 倍数xN 动画
            val animationY =
                ObjectAnimator.ofFloat(binding.doubleText, "scaleY", 0.9f, 1.1f, 0.9f)
            val animationX =
                ObjectAnimator.ofFloat(binding.doubleText, "scaleX", 0.9f, 1.1f, 0.9f)
            // Each axis scales 0.9 to 1.1 and back over one second, so the multiplier text pulses.
            animationY.setDuration(1000)
            animationY.start()
            animationY.repeatCount = ObjectAnimator.INFINITE
            animationX.setDuration(1000)
            animationX.start()
            animationX.repeatCount = ObjectAnimator.INFINITE
        } else {
            binding.countdownText.visibility = View.GONE
            binding.claimButton.visibility = View.VISIBLE
            binding.doubleButton.visibility = View.GONE
            binding.payButton.visibility = View.VISIBLE
        }

        // 显示用户金币及兑换金额
        if (UserSession.getInstance().user.isCheckVersion == 0) {
            binding.exchangeRow.visibility = View.VISIBLE
            binding.exchangeText.text = UserSession.getInstance().user.gold
                .toString() + "≈" + NumberFormatter.formatCurrency(
                UserSession.getInstance().user.gold
            )
        } else {
            binding.exchangeRow.visibility = View.INVISIBLE
        }
        binding.payButton.text = btText

        // 领取奖励按钮点击事件
        binding.claimButton.setOnClickListener(ClickThrottleListener(RewardDoubleClickListener(this, Ref.IntRef().apply { element = payLoad }, Ref.IntRef().apply { element = canDouble })))

        // 领取按钮点击事件
        binding.payButton.setOnClickListener(ClickThrottleListener(RewardPayClickListener(this, Ref.IntRef().apply { element = payLoad }, Ref.IntRef().apply { element = canDouble })))

        // 领取双倍奖励按钮点击事件
        binding.doubleButton.setOnClickListener(ClickThrottleListener(RewardConfirmClickListener(this, Ref.IntRef().apply { element = canDouble }, Ref.IntRef().apply { element = gold })))

        // 旋转动画
        val rotation = AnimationUtils.loadAnimation(activity, R.anim.rotate_amim)
        val lin = LinearInterpolator()
        rotation.interpolator = lin
        binding.glowImage.startAnimation(rotation)
    }

    /**
     * Created lazily, so no timer exists unless the doubling branch touches it. Its ticks go to
     * RewardCountDownListener, which edits this fragment's binding.
     */
    private val countDownTimer: CountdownHelper by lazy { CountdownHelper(1000L, 1000L, RewardCountDownListener(this)) }

    // 宿主实现监听时绑定为回调
    override fun onAttachContext(context: Context) {
        if (context is RewardDialogListener) {
            listener = context
        }
    }

    // 播放奖励声音
    override fun onStart() {
        super.onStart()
        val soundManager = SoundManager.instance
        // rewardType is set in initView. Any other value, including null, plays the second sound.
        if (rewardType == "TYPE_GOLD") {
            soundManager.soundPool?.play(soundManager.firstSoundId, 1.0f, 1.0f, 1, 0, 1.0f)
        } else {
            soundManager.soundPool?.play(soundManager.secondSoundId, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.reward_dialog_layout
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    companion object {
        /**
         * canDouble and payload default to 0, so omitting them gives a dialog without doubling.
         */
        fun newInstance(
            diamond: Int,
            gold: Int,
            dialogType: AdSceneManager.SceneType,
            canDouble: Int = 0,
            btTxt: String,
            payload: Int = 0,
        ): RewardDialogFragment {
            val fragment = RewardDialogFragment()
            val arguments = Bundle().apply {
                putInt("PARAM_DIAMOND", diamond)
                putInt("PARAM_GOLD", gold)
                putInt("PARAM_CAN_DOUBLE", canDouble)
                putString("BT_TXT", btTxt)
                putInt("PARAM_PAYLOAD", payload)
                putInt("PARAM_DIALOGTYPE", dialogType.ordinal)
            }
            fragment.dialogType = dialogType
            fragment.arguments = arguments
            return fragment
        }
    }
}
