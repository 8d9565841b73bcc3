/*
 * Runs the profile screen: balances, sign-in state, the invite reward and taps that open the
 * detail, sign, withdraw and other screens, with HomeViewModel holding the displayed values. Each
 * time the screen becomes visible, it rereads the balance from UserSession, places a feed ad,
 * updates the sign badge and may show a box-reward dialog. When that dialog reports a claimed
 * coin, an ad plays and then an open-box request is sent. The answer comes back through the view
 * model's awardGold live data. User data published to the application-wide live data is copied
 * into the view model so the bindings refresh.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.UserInfoBean
import com.qr.quizking.ui.main.MainActivity
import com.qr.quizking.ui.personal.coin_detail.CoinDetailActivity
import com.qr.quizking.ui.personal.diamond_detail.DiamondDetailActivity
import com.qr.quizking.ui.personal.invent_detail.InventDetailActivity
import com.qr.quizking.ui.sign.SignActivity
import com.qr.quizking.ui.withdraw.WithdrawActivity
import app.ad.scene.AdSceneController
import app.ad.scene.AdSceneManager
import app.ads.ClickThrottleListener
import app.ads.Config
import app.ads.UserSession
import app.databinding.BaseBottomNavBinding
import app.databinding.ProfileBaseBinding
import app.login.dialog.LoginDialog
import app.ui.dialog.GetCoinDialog
import app.ui.dialog.MessageDialog
import app.mvvm.core.base.BaseFragment
import toast.ToastUtil
import kotlin.random.Random

class HomeFragment : BaseFragment<ProfileBaseBinding, HomeViewModel>(),
    LoginDialog.Listener, MessageDialog.DialogCallback, GetCoinDialog.Listener{
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.profile_base
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onVisible() {
        viewModel.refreshBalance()

        // The feed ad is placed only while the fragment has an activity; with none, this step is
        // skipped.
        val activity = activity
        if (activity != null) {
            AdSceneManager.getInstance().showScene(AdSceneManager.SceneType.MyFeeds, activity, binding.rlAdView)
        }

        // The badge and plain sign icon appear only when isSign and isCheckVersion are both 0; any
        // other combination hides the badge and shows the gold icon.
        if(UserSession.getInstance().user.isSign == 0 &&
            UserSession.getInstance().user.isCheckVersion == 0) {
            binding.signBadge.visibility = View.VISIBLE
            binding.signIcon.setImageDrawable(resources.getDrawable((R.mipmap.me_icon_sign)))
        }
        else{
            binding.signBadge.visibility = View.GONE
            binding.signIcon.setImageDrawable(resources.getDrawable(
                R.mipmap.me_icon_sign_glod
            ))
        }

        // The box dialog needs isCheckVersion 0, at least one box and Config.initialized true.
        if(UserSession.getInstance().user.isCheckVersion == 0 &&
            UserSession.getInstance().user.boxNum > 0){
            if(Config.initialized) {
                val ejectCoinProbability = UserSession.getInstance().user.BoxEjectTime
                // Random.nextInt(0, 100) yields 0..99, so BoxEjectTime acts as a percentage: with
                // 30, values 0..29 pass; 0 never passes and 100 or more always does.
                if (Random.nextInt(0, 100) < ejectCoinProbability) {
                    // The shared flag is cleared before the time check, so a passing roll is used
                    // up even when the 15-second gap below suppresses the dialog; nothing more
                    // pops from here until Config.initialized is true again.
                    Config.initialized = false
                    val currentTime = System.currentTimeMillis()
                    // A zero lastTimeMillis means no dialog was recorded yet. Otherwise a recent
                    // one blocks this one: last at 10000 and now 20000 gives 10000 < 15000, so it
                    // returns.
                    if(Config.lastTimeMillis != 0L &&
                        currentTime - Config.lastTimeMillis < 15000L){
                        return
                    }
                    Config.lastTimeMillis = currentTime
                    GetCoinDialog().showDialog(childFragmentManager)
                }
            }
        }
    }

    /**
     * Runs after the login dialog finishes, whatever the result, so balance and nickname are
     * redrawn from the updated session.
     */
    override fun onLoginFinished(result: Int) {
        viewModel.refreshBalance()
    }

    override fun initViewObservable() {
        val sharedViewModel = MyApplication.getInstance().userInfoLiveData
        // notifyChange after set makes bound views refresh even when the same user object arrives
        // again, since ObservableField.set only notifies on a different reference.
        sharedViewModel.observe(this, LambdaObserver{
            val user = it as UserInfoBean
            viewModel.userInfo.set(user)
            viewModel.userInfo.notifyChange()
        })
        viewModel.awardLiveData.awardGold.observe(this, QuizFeedDialogObserver(this))
    }
    override fun onConfirm(result: Int?) {
    }

    /**
     * Switches MainActivity's bottom navigation to item 1; with no activity the null-safe chain
     * does nothing.
     */
    override fun onCancel2() {
        val activity = activity as MainActivity?
        val bottomBinding = activity?.mBinding as BaseBottomNavBinding?
        val tabView = bottomBinding?.bottomNav
        tabView?.setCurrentItem(1)
    }

    override fun onCoinClaimed() {
        // Only a callback value of 1 sends the open-box request, tagged R.id.open_box so that
        // HomeViewModel.onSuccess applies the new gold and box count; any other value shows the
        // ad-loading toast.
        AdSceneController.show(AdSceneController.AdScene.BoxEjectScene, activity){
            if(it == 1){
                viewModel.request(viewModel.boxApi.openBox(), R.id.open_box)
            }
            else{
                ToastUtil.show(getString(R.string.ad_loading_msg))
            }
        }
    }

    override fun initData() {
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.avatar, 0L, {
                // The avatar opens the login dialog only for a logged-out user with isCheckVersion
                // 0; otherwise the tap does nothing.
                if (!UserSession.getInstance().isLoggedIn() &&
                    UserSession.getInstance().user.isCheckVersion == 0
                ) {
                   LoginDialog().showDialog(childFragmentManager)
                }
            }, 1)
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.homeTab, 0L, {
                val activity = activity as MainActivity?
                val bottomBinding = activity?.mBinding as BaseBottomNavBinding?
                val tabView = bottomBinding?.bottomNav
                tabView?.setCurrentItem(1)
            }, 1)
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.inventDetailText, 0L, {
                val intent = Intent(activity, InventDetailActivity::class.java)
                activity?.startActivity(intent)
            }, 1)
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.signIcon, 0L, {
                val intent = Intent(activity, SignActivity::class.java)
                activity?.startActivity(intent)
            }, 1)
        binding.boxButton.setOnClickListener(ClickThrottleListener(ConfirmDialogClickListener(this)))
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.coinDetailText, 0L, {
                val intent = Intent(activity, CoinDetailActivity::class.java)
                activity?.startActivity(intent)
            }, 1)
        app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.diamondDetailText, 0L, {
                val intent = Intent(activity, DiamondDetailActivity::class.java)
                activity?.startActivity(intent)
            }, 1)

        binding.languageButton.setOnClickListener(
            ClickThrottleListener(LanguageClickListener(this))
        )
        binding.feedbackButton.setOnClickListener(ClickThrottleListener(FeedbackOrHelpClickListener(this)))
        binding.aboutUsButton.setOnClickListener(ClickThrottleListener(AboutUsClickListener(this)))
        binding.inventButton.setOnClickListener(ClickThrottleListener(InventClickListener(this)))

        // With isCheckVersion 1, the reward-related views are hidden (tip and box stay INVISIBLE
        // and keep their space), and withdrawLayout gets no click listener. Otherwise the box
        // button shows, and withdraw opens WithdrawActivity when logged in or the login dialog
        // when not.
        if(UserSession.getInstance().user.isCheckVersion == 1){
            binding.inventDetailText.visibility = View.GONE
            binding.wealthLayout.visibility = View.GONE
            binding.tipLayout.visibility = View.INVISIBLE
            binding.rewardLayout.visibility = View.GONE
            binding.inventButton.visibility = View.GONE
            binding.boxButton.visibility = View.INVISIBLE
        }else {
            binding.boxButton.visibility = View.VISIBLE
            app.mvvm.core.binding.BindingAdapters.setSingleClickListener(binding.withdrawLayout, 0L, {
                    if (UserSession.getInstance().isLoggedIn()) {
                        val intent = Intent(activity, WithdrawActivity::class.java)
                        activity?.startActivity(intent)
                    } else {
                        LoginDialog().showDialog(childFragmentManager)
                    }
                }, 1)
        }
        // The invite amount is drawn one image per decimal digit of the sum, each found by name as
        // mipmap me_<digit>: 500 + 300 = 800 gives me_8, me_0, me_0. Old digits are removed first
        // so a repeat does not append a second number.
        val needToJoinNumber = UserSession.getInstance().user.InviteLargeGoldCoins +
            UserSession.getInstance().user.InviteToActivateGoldCoins

        val inviteUsersStr = needToJoinNumber.toString()
        binding.inviteCoinContainer?.removeAllViews()
        for (c in inviteUsersStr) {
            val imageView = ImageView(activity)

            imageView.apply {
                // Without an activity the ImageView is still added but gets no image.
                activity?.let {
                    val resId = it.resources.getIdentifier(
                        "me_$c",
                        "mipmap",
                        it.packageName
                    )
                    setImageResource(resId)
                }
            }
            binding.inviteCoinContainer.addView(imageView)
        }
    }
}
