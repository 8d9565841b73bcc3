/*
 * Hosts the task screen. setupViews wires the clicks and the optional animated header from user
 * flags, and observeViewModel attaches helper observers to view-model events. showScenesAndBanner
 * refreshes data and may pop a coin dialog or a forced ad scene, then rate-limits the banner.
 * Config.adsEnabled is shared global state: ads pop only while it is true, and each ad scene
 * started here, as well as the SignActivity launch, clears it first. An application-wide lifecycle
 * callback lays a view over IronSource's ControllerActivity for as long as the fragment exists.
 */
package app.task

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.ad.scene.AdSceneController
import app.ad.scene.BannerManager
import app.ads.ClickThrottleListener
import app.ads.Config
import app.ads.UserSession
import app.databinding.BaseProfileBinding
import app.ui.dialog.DownloadAdDialog
import app.ui.dialog.EditInventDialog
import app.ui.dialog.GetCoinDialog
import app.ui.dialog.NativeAdDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ironsource.sdk.controller.ControllerActivity
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.ui.sign.SignActivity
import com.qr.quizking.ui.task.ad_web.WebAdListActivity
import app.mvvm.core.binding.BindingAdapters.setThrottledClickListener
import app.mvvm.core.base.BaseFragment
import app.ui.base.widget.dialog.LoadingDialog
import toast.ToastUtil
import kotlin.random.Random

class TaskFragment : BaseFragment<BaseProfileBinding, TaskViewModel>(),
    EditInventDialog.Listener, DownloadAdDialog.Listener, NativeAdDialog.Listener,
    GetCoinDialog.Listener {

    @JvmField var presenter: LoadingDialog? = null
    /**
     * Time of the last banner creation. 0 means none yet, so the first showScenesAndBanner always
     * creates one.
     */
    private var lastBannerTime: Long = 0L

    override fun getVariableId(): Int {
        return 1
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the application so the overlay reaches activities started outside this
        // fragment. It is removed in onDestroy.
        MyApplication.getInstance().registerActivityLifecycleCallbacks(activityCallbacks)
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.getInstance().unregisterActivityLifecycleCallbacks(activityCallbacks)
    }

    /**
     * Read when a ControllerActivity starts, so whatever value is assigned before that start is
     * what the overlay title shows.
     */
    @JvmField var dialogTitle = ""
    /**
     * Only onActivityStarted acts. It runs on every start of a ControllerActivity, and each such
     * start adds a newly inflated overlay.
     */
    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {
            if (activity is ControllerActivity) {
                // Inflated without a parent because addContentView below supplies the layout
                // parameters.
                val view = LayoutInflater.from(activity).inflate(R.layout.view_dialog, null)
                view.findViewById<TextView>(R.id.title).text = dialogTitle
                // The strings come from the fragment's resources, which need an attached fragment;
                // the callbacks are only registered between onCreate and onDestroy.
                view.findViewById<TextView>(R.id.close_dialog).text =
                    resources.getString(R.string.close_dialog)
                view.findViewById<TextView>(R.id.confirm).text =
                    resources.getString(R.string.confirm)
                view.findViewById<TextView>(R.id.cancel).text =
                    resources.getString(R.string.cancel)
                // Only the close view gets a listener, and it receives the overlay view; confirm
                // and cancel only get their text.
                view.findViewById<TextView>(R.id.close_dialog)
                    .setOnClickListener(DismissViewClickListener(view))
                // MATCH_PARENT in both directions lays the overlay across the activity's whole
                // content area.
                activity.addContentView(
                    view,
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * This is a Lazy object, not a delegate, so callers use .value. The activity is captured on
     * that first access and is null if the fragment is not attached then.
     */
    @JvmField val offerwallHelper = lazy {
        OfferwallHelper(activity, OfferwallResultHandler(this))
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.layout_task_fragment_task
    }

    override fun setupViews() {
        // signFlag becomes 0 when TaskShowSmallGameEntry is 1, and 8 for any other value.
        if (UserSession.getInstance().getUser().TaskShowSmallGameEntry == 1) {
            viewModel.signFlag.set(0)
        } else {
            viewModel.signFlag.set(8)
        }
        // Clears Config.adsEnabled before starting SignActivity, so showScenesAndBanner pops no
        // ads while the flag stays false.
        setThrottledClickListener(
            binding.infoLayout,
            navigator = {
                Config.adsEnabled = false
                val intent = Intent(activity, SignActivity::class.java)
                startActivity(intent)
            }
        )
        // A single throttled listener serves both views, so they share whatever throttle state it
        // keeps.
        val throttleListener = ClickThrottleListener(WithdrawClickListener(this))
        binding.nameText.setOnClickListener(throttleListener)
        binding.badgeImage.setOnClickListener(throttleListener)
        binding.walletLayout.setOnClickListener(ClickThrottleListener(ScratchClickListener(this)))
        binding.actionLayout.setOnClickListener(ClickThrottleListener(InventLotteryClickListener(this)))

        // The animated header appears only when taskInteractiveSwitch is 1. The avatar click hides
        // it until setupViews runs again.
        if (UserSession.getInstance().getUser().taskInteractiveSwitch == 1) {
            binding.headerLayout.visibility = View.VISIBLE
            // Glide is started only while an activity is attached; otherwise the image stays
            // unloaded.
            activity?.let {
                Glide.with(it).asGif()
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .load(R.drawable.default_cat)
                    .into(binding.backImage)
            }
            setThrottledClickListener(
                binding.backImage,
                navigator = {
                    val intent = Intent(activity, WebAdListActivity::class.java)
                    startActivity(intent)
                }
            )
            setThrottledClickListener(
                binding.avatarImage,
                navigator = {
                    binding.headerLayout.visibility = View.GONE
                }
            )
        } else {
            binding.headerLayout.visibility = View.GONE
        }
    }

    override fun showScenesAndBanner() {
        // The refresh is requested before any branch, so it still happens when the method returns
        // early below.
        viewModel.refresh()

        // When isCheckVersion is 1, the badge becomes INVISIBLE but keeps its space, and no coin
        // dialog or forced ad is tried.
        val version = UserSession.getInstance().getUser().isCheckVersion
        if (version == 1) {
            binding.badgeImage.visibility = View.INVISIBLE
        } else {
            binding.badgeImage.visibility = View.VISIBLE
            if (Config.adsEnabled) {
                var coinDialogShown = false
                if (UserSession.getInstance().getUser().boxNum > 0) {
                    val videoAdTrigger = UserSession.getInstance().getUser().BoxEjectTime

                    // Random.nextInt(0, 100) yields 0 to 99, so BoxEjectTime acts as a percent
                    // chance. For example, 30 passes for 30 of the 100 values, 0 never passes, and
                    // 100 or more always passes.
                    if (Random.nextInt(0, 100) < videoAdTrigger) {
                        val currentTime = System.currentTimeMillis()
                        // the coin dialog pops up at most once every 15 seconds
                        if (Config.lastTimeMillis != 0L && currentTime - Config.lastTimeMillis < 15000L) {
                            // This return also skips the banner step at the end, so a throttled
                            // dialog means no banner check on this call.
                            return
                        }
                        Config.lastTimeMillis = currentTime
                        val dialog = GetCoinDialog()
                        dialog.show(childFragmentManager)
                        // Marks the dialog as shown so the forced ad is not also tried on the same
                        // call.
                        coinDialogShown = true
                    }
                }
                if (!coinDialogShown) {
                    // Uses the same percent scheme with openTaskInsert. It is reached when boxNum
                    // is 0 or less, or when the box roll failed.
                    val forceAdTrigger = UserSession.getInstance().getUser().openTaskInsert
                    if (Random.nextInt(0, 100) < forceAdTrigger) {
                        // Cleared before the scene, so later calls pop no ads while the flag stays
                        // false.
                        Config.adsEnabled = false
                        AdSceneController.show(AdSceneController.AdScene.ForceScene, activity) {}
                    }
                }
            }
        }

        val currentTimestamp = System.currentTimeMillis()
        // Creates the banner at most once per 60 seconds. After a banner at 0 s, a call at 30 s
        // skips it and one at 60 s or later creates a new one. The time is stored even when no
        // activity is attached.
        if (lastBannerTime == 0L || currentTimestamp - lastBannerTime >= 60000L) {
            lastBannerTime = currentTimestamp
            activity?.let {
                BannerManager.getInstance().createBanner(
                    BannerManager.BannerType.TaskBanner,
                    it,
                    binding.container
                )
            }
        }
    }

    override fun observeViewModel() {
        // Every event is observed with the fragment itself as the lifecycle owner, so the
        // observers stay until the fragment is destroyed.
        viewModel.events.contentEvent.observe(this, TaskStatusObserver(this))
        viewModel.events.prideEvent.observe(this, RewardDialogObserver(this))
        viewModel.uiChange.signClick.observe(this, SignNavigationObserver(this))
        viewModel.events.loadedEvent.observe(this, ScrollToTopObserver(this))
        viewModel.events.dialogDismiss.observe(this, DialogDismissObserver(this))
        viewModel.events.awardGoldEvent.observe(this, DiamondRewardObserver(this))
    }

    override fun onAdClosed() {}

    override fun onCoinClaimed() {
        Config.adsEnabled = false
        // Result 1 from the box eject scene navigates to the withdraw screen with the box info
        // request; any other result only shows a wait toast.
        AdSceneController.show(AdSceneController.AdScene.BoxEjectScene, activity) { result ->
            if (result == 1) {
                viewModel.navigate(
                    viewModel.boxApi.getBoxInfo(),
                    R.id.action_taskFragment_to_withdrawFragment
                )
            } else {
                ToastUtil.show(getString(R.string.common_please_wait_a_moment))
            }
        }
    }

    override fun onTextEntered(id: String) {
        // Wraps the id in literal double quotes, so abc is sent as "abc" with the quotes included.
        val formattedStartId = "\"" + id + "\""
        viewModel.navigate(
            viewModel.newTaskApi.getTaskDetail(formattedStartId),
            R.id.action_taskFragment_to_inventDialog
        )
    }

    override fun onConfirm() {
        Config.adsEnabled = false
        // The scene's result is ignored; only clearing the flag and starting the scene matter
        // here.
        AdSceneController.show(AdSceneController.AdScene.DownloadVideo, activity) {}
    }
}
