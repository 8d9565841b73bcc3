/*
 * Hosts the main screen: it builds the bottom navigation, prepares sound effects and reacts to
 * app-wide events. initView builds a one-stream SoundPool, hands it to the shared SoundManager
 * with two loaded sounds, sets up the navigation and may show the upgrade dialog. Whenever the
 * application's intLiveData gets a non-null value, the navigation is rebuilt and the token is
 * fetched again. A launch intent can switch tabs, and leaving the app takes two back presses
 * within 2000 ms.
 */
package com.qr.quizking.ui.main

import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import app.mvvm.core.base.BaseFragment
import app.ads.Logger as ErrorReporter
import app.init.AppBaseActivity
import app.ads.UserSession
import app.databinding.BaseBottomNavBinding
import app.ui.dialog.UpgradeDialog
import app.main.listeners.MainNavigationListener
import app.main.listeners.PushViewModel
import app.quiz.core.util.DensityUtils
import app.apk.SoundManager
import toast.ToastUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication

class MainActivity : AppBaseActivity<BaseBottomNavBinding, PushViewModel>(){
    val logger = ErrorReporter(MainActivity::class.java.simpleName)

    /**
     * Time in milliseconds of the back press that last showed the quit toast. Starting at 0 means
     * the first press always shows the toast, because now minus 0 is far over 2000.
     */
    var lastBackPressTime: Long = 0
    /**
     * Created in initView and released in onDestroy. SoundManager's soundPool field points to this
     * same object.
     */
    private var ownSoundPool: SoundPool? = null
    @JvmField var fragmentA: BaseFragment<*, *>? = null
    @JvmField var fragmentB: BaseFragment<*, *>? = null
    @JvmField var fragmentC: BaseFragment<*, *>? = null
    /**
     * Built once with this activity and attached again each time setupBottomNavigation re-inflates
     * the menu.
     */
    val navigationListener: BottomNavigationView.OnNavigationItemSelectedListener = MainNavigationListener(this)
    override val bindingVariableId: Int
        get() = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun redirectToLauncher() {
        // After the base behaviour, each of the three application-level holders is replaced by a
        // new MutableLiveData with no value. Code that reads these fields later gets the empty
        // holders, while observers already attached stay on the old instances.
        super.redirectToLauncher()
        MyApplication.getInstance().intLiveData = MutableLiveData()
        MyApplication.getInstance().booleanLiveData = MutableLiveData()
        MyApplication.getInstance().userInfoLiveData = MutableLiveData()
    }

    override fun initData() {
        //获取token
        viewModel.fetchToken()


    }

    override fun initView() {

        // 加载音效
        val soundManager = SoundManager.instance
        val builder = SoundPool.Builder()
        // With one stream, only one effect can play at a time.
        builder.setMaxStreams(1)
        val attributesBuilder = AudioAttributes.Builder()
        // The legacy music stream type makes these effects follow the media volume.
        attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attributesBuilder.build())
        ownSoundPool = builder.build()
        soundManager.soundPool = ownSoundPool
        // SoundPool.load returns an ID at once but decodes in the background, so playing an ID
        // right after loading may produce no sound.
        soundManager.firstSoundId = soundManager.soundPool!!.load(this, R.raw.coin, 1)
        soundManager.secondSoundId = soundManager.soundPool!!.load(this, R.raw.reward, 1)

        // 一进来的默认页面
        setupBottomNavigation()

        // 升级弹窗
        if (UserSession.getInstance().user.mustUpdateVersionStatus == 1 || UserSession.getInstance().user.mustUpdateVersionStatus == 2) {
            // Shown only when mustUpdateVersionStatus is 1 or 2; any other value skips the dialog.
            val dialog = UpgradeDialog()
            dialog.show(supportFragmentManager)
        }

    }

    override fun observeData() {
        // 有新值时重新设置底部导航
        MyApplication.getInstance().intLiveData.observe(this){
            // A null value is ignored. Any other value rebuilds the menu, which also puts the
            // selection back on defaultTab.
            if (it != null) {
                setupBottomNavigation()
                // 重新获取token
                viewModel.fetchToken()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 257) {
            // Only RESULT_OK for request 257 fetches the user again. A cancelled result does nothing.
            if (resultCode == RESULT_OK) {
                // Only for request code 257.
                viewModel.pushLogin(viewModel.loginApi.fetchUser(), R.id.user_info)
            }
        }
    }

    override fun onDestroy() {
        val pool = ownSoundPool
        // Frees the pool's native resources before the base class tears down the activity.
        pool?.release()
        super.onDestroy()
    }



    // 退出应用
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t shows the toast. A press at t+1500 gives 1500, which is not
            // over 2000, so the activity finishes. A press at t+2500 shows the toast again and
            // moves the timestamp.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 两次按下返回键的间隔大于2必须重新点才能退出APP
                ToastUtil.show(resources.getString(R.string.quit_app))
                lastBackPressTime = System.currentTimeMillis()
            } else {
               finish()
            }
            // Returning true consumes every back press, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent returns here. A missing extra gives -1, which, like any value other than
        // 0, 1 or 2, matches no branch, so the tab stays as it is.
        val index = intent?.getIntExtra("goToType", -1) ?: return
        when(index) {
            0 -> {
                binding.bottomNav.setCurrentItem(0)
            } 1 -> {
                binding.bottomNav.setCurrentItem(1)
            } 2 -> {
                binding.bottomNav.setCurrentItem(2)
            }
        }
    }

    fun setupBottomNavigation() {
        // Clearing before inflating keeps repeated calls, such as from observeData, from adding
        // the menu items twice.
        binding.bottomNav.menu.clear()
        binding.bottomNav.inflateMenu(R.menu.navigation)

        // 禁用图标的本色
        val itemCount = binding.bottomNav.itemCount
        for (i in 0 until itemCount) {
            // The try sits inside the loop, so an item that throws is skipped and the rest still
            // lose their icon tint and show their own drawable colours.
            try {
                binding.bottomNav.getBottomNavigationItemView(i).setIconTintList(null)
            } catch (e: Exception) {
            }
        }

        try {
            binding.bottomNav.setLargeTextSize(10f)
            binding.bottomNav.setSmallTextSize(10f)
        } catch (e: Exception) {
        }

        // 10 dp is converted to pixels once for the current screen density.
        val iconMarginTop = DensityUtils.dp2px(10f)
        // This try wraps the whole loop, so the first exception stops margins for all remaining
        // items.
        try {
            for (i in 0 until binding.bottomNav.itemCount) {
                binding.bottomNav.setIconMarginTop(i, iconMarginTop)
            }
        } catch (e: Exception) {
        }

        binding.bottomNav.enableAnimation(false)
        binding.bottomNav.setOnNavigationItemSelectedListener(navigationListener)
        // Each rebuild selects defaultTab (0, the first menu item), whatever tab was shown before.
        binding.bottomNav.setCurrentItem(defaultTab) // 一进来的默认页面
    }
    
    companion object {
        
        // 默认的选中的页面
        const val defaultTab = 0
    }
}
