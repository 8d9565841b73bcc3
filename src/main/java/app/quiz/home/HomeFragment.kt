/*
 * Runs the quiz home screen. It loads a question through the view model and reacts to answer,
 * energy and progress events by updating the countdown, the banners and the dialogs. It also turns
 * each dialog callback into a view-model request or an ad scene. Values cached from the latest
 * answer events (bottomStatus, questionText, the three energy counts and lastAnswer) are read
 * later by click handlers, the energy dialog and the reward dialog. answerShowEvent sets
 * questionState to 2, and most dialog and ad callbacks set it back to 1. soundPool is built in
 * initData, played by the answerCorrect observer and released in onDestroyView.
 */
package app.quiz.home

import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.ad.scene.AdSceneController
import app.ad.scene.AdSceneManager
import app.ad.scene.BannerManager
import app.ads.ClickThrottleListener
import app.ads.Config
import app.ads.CountdownHelper
import app.ads.UserSession
import app.quiz.core.util.DensityUtils as DensityUtil
import app.databinding.FragmentHomeBinding
import app.mvvm.core.binding.BindingAdapters.bindClick
import app.login.dialog.LoginDialog
import app.quiz.ui.dialog.reward.RewardDialogFragment
import app.ui.dialog.AnswerDialog
import app.ui.dialog.AnswerEnergyDialog
import app.ui.dialog.GetCoinDialog
import app.ui.dialog.NewbieDialog
import app.ui.dialog.TipsDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.AnswerBean
import com.qr.quizking.ui.home.monopoly.MonopolyActivity
import com.qr.quizking.ui.launcher.LauncherActivity
import com.qr.quizking.ui.lottery.LotteryActivity
import com.qr.quizking.ui.sign.SignActivity
import com.qr.quizking.ui.task.ad_web.WebAdListActivity
import com.qr.quizking.ui.task.scratch.ScratchActivity
import com.qr.quizking.ui.task.slots.SuperSlotsActivity
import kotlin.random.Random
import toast.ToastUtil
import app.mvvm.core.base.BaseFragment
/**
 * Implements the listeners of the login, answer, reward, newbie, energy and coin dialogs, so each
 * dialog shown on childFragmentManager calls back into this fragment.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, AnswerViewModel>(), LoginDialog.Listener,
    AnswerDialog.Listener, RewardDialogFragment.RewardDialogListener, NewbieDialog.Listener,
    AnswerEnergyDialog.Listener,
    GetCoinDialog.Listener {

    /**
     * Holds one stream at a time because of setMaxStreams(1). It is null until initData builds it,
     * so play calls use ?. and skip while it is null.
     */
    private var soundPool: SoundPool? = null
    /**
     * Sample ids returned by SoundPool.load in initData; they stay 0 until then.
     */
    private var successSoundId = 0
    private var failSoundId = 0

    /**
     * Cached bottom_status from the latest answer event. The values 1 and 2 show answerBanner, and
     * any other value lets the home banner load. It starts at 0, so refreshHomeState treats it as
     * the banner case before any answer event arrives.
     */
    private var bottomStatus = 0
    /**
     * Tip text taken from t409 of the latest answerEvent and shown by the tips button. It stays
     * empty until that event arrives.
     */
    private var questionText: String = ""
    @JvmField var videoEnergy: Int = 0
    @JvmField var awardEnergy: Int = 0
    @JvmField var goldEnergy: Int = 0

    /**
     * Set only when a result has is_award == 1, so that onAnswerClicked can build the reward
     * dialog from that answer's diamond and gold awards.
     */
    private var lastAnswer: AnswerBean? = null
    /**
     * Becomes true the first time an answer event falls outside bottom_status 1 or 2, so that path
     * creates the home banner at most once. refreshHomeState re-shows the banner only after this
     * flag is set.
     */
    private var bannerShown: Boolean = false

    override fun onCoinClaimed() {
        // Code 1 from the box ad opens the box under get_box_done, and any other code shows the
        // expired toast. questionState is reset inside the callback, so the reset waits for the ad
        // result.
        AdSceneController.show(
            AdSceneController.AdScene.BoxEjectScene, activity
        ) { code: Int ->
            if (code == 1) {
                viewModel.request(viewModel.boxApi.openBox(), R.id.get_box_done)
            } else {
                ToastUtil.show(getString(R.string.coins_expired))
            }
            viewModel.questionState.set(1)
        }
    }

    override fun onEnergyBought(energyTimes: Int) {
        // The result of buyEnergy is routed back under the buy_energy_done id.
        viewModel.request(viewModel.homeApi.buyEnergy(energyTimes), R.id.buy_energy_done)
    }

    override fun onAnswerClicked(state: Int) {
        // The state argument is only logged here.
        Log.d("Event", "onAnswerResultDialogEvent$state")
        var dialog: RewardDialogFragment? = null
        // The reward dialog is built only when both lastAnswer and its result are non-null.
        // Otherwise dialog stays null and nothing is shown.
        lastAnswer?.let { ld ->
            ld.result?.let { li ->
                dialog = RewardDialogFragment.newInstance(
                    diamond = li.award_diamond,
                    gold = li.award_gold,
                    dialogType = AdSceneManager.SceneType.QuizFeeds,
                    canDouble = li.is_double,
                    btTxt = getString(R.string.t801)
                )
            }
        }
        dialog?.show(childFragmentManager)
    }

    override fun onRewardClaimed(amount: Int, questionLevel: Int) {
        // Code 1 claims the reward with the fixed value 20, the question level and the amount. Any
        // other code re-runs setupAnswers through refreshQuestion.
        AdSceneController.show(AdSceneController.AdScene.QuizVideo, activity) { code: Int ->
            if (code == 1) {
                viewModel.request(
                    viewModel.homeApi.claimVideoReward(20, questionLevel, amount),
                    R.id.reward_done
                )
            } else {
                refreshQuestion()
            }
        }
        // This runs right after show returns, not inside the callback, so unlike onCoinClaimed it
        // does not wait for the ad result.
        viewModel.questionState.set(1)
    }

    /**
     * Every branch ends with questionState set to 1. The branches differ only in whether a
     * DoubleCloseScene ad is shown first.
     */
    override fun onRewardDoubled(amount: Int, canDouble: Int) {
        if (UserSession.getInstance().user.isCheckVersion == 1) {
            viewModel.questionState.set(1)
        } else if (canDouble == 0) {
            viewModel.questionState.set(1)
        } else {
            val percent: Int = UserSession.getInstance().user.doubleCloseInsert
            // Random.nextInt(0, 100) yields 0 to 99, so doubleCloseInsert acts as a percentage.
            // With 30, the draws 0 to 29 show the ad, which is about 30% of calls. A value of 0 or
            // less never shows it, and 100 or more always does.
            val eligible: Boolean = Random.nextInt(0, 100) < percent
            if (eligible) {
                AdSceneController.show(
                    AdSceneController.AdScene.DoubleCloseScene, activity
                ) { code: Int ->
                    viewModel.questionState.set(1)
                }
            } else {
                viewModel.questionState.set(1)
            }
        }
    }

    override fun onVideoWatch() {
        // Only code 1 claims the video energy, routed back under buy_energy_durable_done. Unlike
        // onRewardClaimed, a failed ad code triggers no refresh.
        AdSceneController.show(AdSceneController.AdScene.QuizEnergyVideo, activity) { code: Int ->
            if (code == 1) {
                viewModel.request(viewModel.homeApi.claimVideoEnergy(), R.id.buy_energy_durable_done)
            }
        }
        viewModel.questionState.set(1)
    }

    override fun onCancelled() {
        viewModel.questionState.set(1)
    }

    /**
     * Created on first access by bindCountDown or the energy observers. It is built with two 1000
     * ms arguments and reports to an AnswerCountdownCallback that holds this fragment.
     */
    private val timer by lazy {
        CountdownHelper(1000L, 1000L, AnswerCountdownCallback(this@HomeFragment))
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home
    }

    override fun getBindingVariable(): Int {
        return BR.vm
    }

    override fun initData() {
        val builder = SoundPool.Builder()
        builder.setMaxStreams(1)
        val attributesBuilder = AudioAttributes.Builder()
        // Plays the samples on the music stream through its legacy stream type.
        attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attributesBuilder.build())
        soundPool = builder.build()
        // SoundPool.load returns the id at once and decodes the sample asynchronously.
        successSoundId = soundPool!!.load(activity, R.raw.success, 1)
        failSoundId = soundPool!!.load(activity, R.raw.fail, 1)
        viewModel.loadQuestion()
        // A goldToDollars of 0 is treated as an invalid session. The event is recorded to
        // Crashlytics, the session is cleared and the app restarts at LauncherActivity.
        if (UserSession.getInstance().user.goldToDollars == 0) {
            FirebaseCrashlytics.getInstance().recordException(Throwable("force relogin"))
            // Clear the session, restart at the launcher and close every open screen
            UserSession.getInstance().logout()
            val params = HashMap<String, Any>()
            params["CLASS"] = LauncherActivity::class.java
            // NEW_TASK combined with CLEAR_TASK makes the launcher the root of a fresh task. The
            // class and flags travel to startActivityEvent as a map.
            params["FLAGS"] = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            viewModel.uiChange.startActivityEvent.postValue(params)
            val application = MyApplication.getInstance()
            // Every activity tracked by the application is finished and the list is emptied, so no
            // earlier screen stays open after the restart.
            for (openActivity in application.activities) {
                openActivity.finish()
            }
            application.activities.clear()
        } else if (UserSession.getInstance().user.isCheckVersion == 0) {
            if (!UserSession.getInstance().isLoggedIn) {
                NewbieDialog().show(childFragmentManager)
            } else {
                viewModel.events.exchangeEvent.value = true
            }
        }
    }

    override fun setupViews() {
        binding.statusBarView.apply {
            // From Android P onwards the spacer takes the real status-bar height from
            // ImmersionBar. Older versions use a fixed 10 dp.
            layoutParams.height =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImmersionBar.getStatusBarHeight(this@HomeFragment) else DensityUtil.dp2px(
                    10F
                )
        }
        val user = UserSession.getInstance().user
        // goldVisibility is left unchanged when there is no user.
        if (user != null) {
            if (user.homeShowSmallGameEntry == 1) {
                viewModel.goldVisibility.set(View.VISIBLE)
            } else {
                viewModel.goldVisibility.set(View.GONE)
            }
        }

        // The interactive entry plays an animated GIF cached with the DATA strategy and opens
        // WebAdListActivity on tap. Its close button hides it for the life of this view.
        if (UserSession.getInstance().user.homeInteractiveSwitch == 1) {
            binding.interactiveLayout.visibility = View.VISIBLE
            // The GIF load is skipped when activity is null.
            activity?.let {
                Glide.with(it)
                    .asGif()
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .load(R.drawable.boong)
                    .into(binding.interactiveIcon)
            }

            binding.interactiveIcon.bindClick {
                startActivity(Intent(activity, WebAdListActivity::class.java))
            }

            binding.interactiveClose.bindClick {
                binding.interactiveLayout.visibility = View.GONE
            }
        } else {
            binding.interactiveLayout.visibility = View.GONE
        }

        // Each of these three buttons wraps its listener, which receives this fragment, in
        // ClickThrottleListener. The other entries use bindClick.
        binding.btnWithdraw.setOnClickListener(
            ClickThrottleListener(
                WithdrawClickListener(
                    this
                )
            )
        )
        binding.btnDiamond.setOnClickListener(
            ClickThrottleListener(
                DiamondClickListener(
                    this
                )
            )
        )
        binding.btnAddEnergy.setOnClickListener(
            ClickThrottleListener(
                AddEnergyClickListener(
                    this
                )
            )
        )
        binding.btnSign.bindClick { startActivity(Intent(activity, SignActivity::class.java)) }
        // questionText is read at click time, so the tip reflects the latest answerEvent.
        binding.btnTips.bindClick {
            TipsDialog.newInstance(
                getString(R.string.answer_tips_title), questionText,
                getString(R.string.ok_got_it)
            )
                .show(
                    childFragmentManager
                )
        }
        // Each game entry launches its activity through the host activity and does nothing when
        // activity is null.
        binding.lotteryEntry.bindClick {
            activity?.startActivity(
                Intent(
                    activity,
                    LotteryActivity::class.java
                )
            )
        }
        binding.scratchEntry.bindClick {
            activity?.startActivity(
                Intent(
                    activity,
                    ScratchActivity::class.java
                )
            )
        }
        binding.slotsEntry.bindClick {
            activity?.startActivity(
                Intent(
                    activity,
                    SuperSlotsActivity::class.java
                )
            )
        }
        binding.monopolyEntry.bindClick {
            activity?.startActivity(
                Intent(
                    activity,
                    MonopolyActivity::class.java
                )
            )
        }
    }

    override fun observeViewModel() {
        viewModel.events.goldDrawEvent.observe(this, DialogOpenObserver(this))
        // Plays the success or fail sample at full volume with priority 1, no loop and normal
        // rate.
        viewModel.events.answerCorrect.observe(this) { pass ->
            if (pass) soundPool?.play(successSoundId, 1F, 1F, 1, 0, 1F) else soundPool?.play(failSoundId, 1F, 1F, 1, 0, 1F)
        }
        viewModel.events.answerEvent.observe(this) { data ->
            Log.d("homeqQustionEvent", "首题")
            // Caches the tip text, the bottom status and the energy counts, then chooses between
            // answerBanner and the one-time home banner.
            bindCountDown(data)
            questionText = data.t409
            bottomStatus = data.bottom_status
            videoEnergy = data.video_energy
            awardEnergy = data.award_energy
            goldEnergy = data.gold_energy
            if (UserSession.getInstance().user.isCheckVersion == 0) {
                if (bottomStatus == 1 || bottomStatus == 2) {
                    binding.answerBanner.visibility = View.VISIBLE
                    // The banner click is rebound on every event. This path uses
                    // AnswerWithdrawClickListener, while answerShowEvent uses
                    // AnswerWithdrawButtonListener.
                    binding.answerBanner.bindClick(block = AnswerWithdrawClickListener(this))
                } else {
                    binding.answerBanner.visibility = View.GONE
                    if (!bannerShown) {
                        bannerShown = true
                        showHomeBanner()
                    }
                }
            }
        }
        viewModel.events.answerShowEvent.observe(this) {
            Log.d("ansEvent", "答题")
            viewModel.questionState.set(2)
            bindCountDown(it)
            // This event updates only bottomStatus. It leaves questionText and the energy counts
            // as answerEvent last set them.
            bottomStatus = it.bottom_status
            if (UserSession.getInstance().user.isCheckVersion == 0) {
                if (bottomStatus == 1 || bottomStatus == 2) {
                    binding.answerBanner.visibility = View.VISIBLE
                    binding.answerBanner.bindClick(block = AnswerWithdrawButtonListener(this))
                } else {
                    binding.answerBanner.visibility = View.GONE
                    if (!bannerShown) {
                        bannerShown = true
                        showHomeBanner()
                    }
                }
            }
            // An awarded result keeps the answer for onAnswerClicked and opens AnswerDialog with
            // the level, rate and pass flag. A missing or non-award result just refreshes the
            // answers.
            if (it.result != null && it.result!!.is_award == 1) {
                lastAnswer = it
                AnswerDialog.newInstance(
                    it.result!!.question_level,
                    it.result!!.rate, it.result!!.is_pass
                ).show(childFragmentManager)
            } else {
                refreshQuestion()
            }
        }
        viewModel.events.energyEmpty.observe(this) {
            // Uses the counts cached from the last answerEvent, or 0 if none has arrived yet.
            AnswerEnergyDialog.newInstance(videoEnergy, awardEnergy, goldEnergy).show(childFragmentManager)
        }
        viewModel.events.energyEvent.observe(this) { data ->
            viewModel.questionState.set(1)
            videoEnergy = data.video_energy
            binding.energyText.text = data.question_energy.toString()
            // A positive energy count hides and stops the countdown. At 0 the countdown keeps its
            // current state. The toast shows award_energy from this response.
            if (data.question_energy > 0) {
                binding.tvCountDown.visibility = View.GONE
                timer.stop()
            }
            ToastUtil.show(resources.getString(R.string.energy_add, data.award_energy))
        }
        // Does the same as energyEvent but shows no toast and keeps videoEnergy unchanged.
        viewModel.events.bonusEnergyEvent.observe(this) { data ->
            viewModel.questionState.set(1)
            binding.energyText.text = data.question_energy.toString()
            if (data.question_energy > 0) {
                binding.tvCountDown.visibility = View.GONE
                timer.stop()
            }
        }
        viewModel.events.exchangeEvent.observe(this, ExchangeDialogObserver(this))
        // User info held by the application is copied into the view model whenever it changes.
        MyApplication.getInstance().userInfoLiveData.observe(this) {
            viewModel.userInfo.set(it)
        }
        // Any non-null value reloads the question.
        MyApplication.getInstance().intLiveData.observe(this) { integer ->
            if (integer != null) {
                viewModel.loadQuestion()
                if (UserSession.getInstance().user.isCheckVersion == 0) {
                    UserSession.getInstance().user
                }
            }
        }
        MyApplication.getInstance().booleanLiveData.observe(this, Observer(BooleanNoOpConsumer))

        viewModel.events.progressEvent.observe(this, QuizFeedsDialogObserver(this))
    }

    /**
     * Creates the home banner inside flBanner, and skips this when the fragment has no activity.
     */
    private fun showHomeBanner() {
        activity?.let {
            BannerManager.getInstance()
                .createBanner(BannerManager.BannerType.HomeBanner, it, binding.flBanner)
        }
    }

    /**
     * Redraws the user info and re-runs setupAnswers on the current answer, if one is set.
     */
    private fun refreshQuestion() {
        viewModel.userInfo.notifyChange()
        viewModel.currentAnswer.get()?.let {
            viewModel.setupAnswers(it)
        }
    }

    private fun bindCountDown(data: AnswerBean) {
        // count_down is in seconds: a value of 45 sets the duration to 45000 ms and resumes the
        // timer. A value of 0 or below hides the label and stops the timer.
        if (data.count_down > 0) {
            binding.tvCountDown.visibility = View.VISIBLE
            timer.duration = data.count_down * 1000L
            timer.resume()
        } else {
            binding.tvCountDown.visibility = View.GONE
            timer.stop()
        }
    }

    override fun onDestroyView() {
        soundPool?.release()
        super.onDestroyView()
    }

    override fun onResult(changed: Boolean) {
        // A true result opens the login dialog, and false goes straight to the exchange flow.
        if (changed) {
            LoginDialog().show(childFragmentManager)
        } else {
            viewModel.events.exchangeEvent.value = true
        }
    }

    override fun onLoginFinished(result: Int) {

    }

    override fun refreshHomeState() {
        // Pulls the latest user from UserSession into the view model, then updates the sign badge,
        // the entry indicators, the coin pop-up and the banner.
        viewModel.userInfo.set(UserSession.getInstance().user)
        viewModel.userInfo.notifyChange()
        if (UserSession.getInstance().user.isSign == 0) {
            binding.signBadge.visibility = View.VISIBLE
        } else {
            binding.signBadge.visibility = View.GONE
        }
        // Each entry whose count is above 0 shows its indicator. INVISIBLE is used instead of
        // GONE, so the indicator keeps its layout space.
        if (UserSession.getInstance().user!!.isCheckVersion == 0) {
            if (UserSession.getInstance().user!!.lottery_num > 0) {
                viewModel.diamondVisibility.set(View.VISIBLE)
            } else {
                viewModel.diamondVisibility.set(View.INVISIBLE)
            }
            if (UserSession.getInstance().user!!.card_num > 0) {
                viewModel.timerVisibility.set(View.VISIBLE)
            } else {
                viewModel.timerVisibility.set(View.INVISIBLE)
            }
            if (UserSession.getInstance().user!!.machine_num > 0) {
                viewModel.doubleVisibility.set(View.VISIBLE)
            } else {
                viewModel.doubleVisibility.set(View.INVISIBLE)
            }
            if (UserSession.getInstance().user!!.monopoly_num > 0) {
                viewModel.energyVisibility.set(View.VISIBLE)
            } else {
                viewModel.energyVisibility.set(View.INVISIBLE)
            }
            // The coin dialog needs at least one box, Config.logEnabled set and a draw under
            // BoxEjectTime as a percentage. For example, 40 shows it for the draws 0 to 39.
            if (UserSession.getInstance().user.boxNum > 0 && Config.logEnabled) {
                if (Random.nextInt(0, 100) < UserSession.getInstance().user.BoxEjectTime) {
                    // logEnabled is cleared as soon as the draw succeeds, even when the 15-second
                    // check below returns. The pop-up is therefore offered once until the flag is
                    // set again.
                    Config.logEnabled = false
                    val now = System.currentTimeMillis()
                    // A pop-up less than 15000 ms ago returns from the whole method, so the banner
                    // refresh below is skipped as well. A lastTimeMillis of 0 means no earlier
                    // pop-up.
                    if (Config.lastTimeMillis != 0L && now - Config.lastTimeMillis < 15000) {
                        return
                    }
                    Config.lastTimeMillis = now
                    GetCoinDialog().show(childFragmentManager)
                }
            }
        } else {
            binding.btnWithdraw.visibility = View.GONE
            binding.answerBanner.visibility = View.GONE
        }
        // The home banner is re-shown only when answerBanner is not in use and the first banner
        // already exists. With intervalMillis at 100000 and now at 130000, the 30000 ms gap is
        // under 60000, so the method returns.
        if (bottomStatus != 1 && bottomStatus != 2 && bannerShown) {
            val ttnow = System.currentTimeMillis()
            if (Config.intervalMillis != 0L && ttnow - Config.intervalMillis < 60000) {
                Log.e("ADKit", "not_show_home_banner")
                return
            }
            // The time is stored only when the banner is actually re-shown.
            Config.intervalMillis = ttnow
            showHomeBanner()
        }
    }
}
