/*
 * Runs an invite lottery wheel: reloadPages requests lottery info, and the lottery and pride live
 * data go to observers that get this activity. The public fields below hold the state that the
 * click handlers and the wheel's rotateEnd callback read. When a spin ends, rotateEnd splits
 * points across four progress bars using the thresholds in lotteryBean.turntableList, picks the
 * start icon and share button visibility from lotteryType, and opens a PrideNumDialog. Taps on
 * that dialog's buttons come back through onConfirm, which either opens the redeem dialog or
 * routes the user to login or withdrawal.
 */
package com.qr.quizking.ui.invent_lottery

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ads.CountdownHelper
import app.ads.UserSession
import app.databinding.WheelBaseBinding
import app.init.AppBaseActivity
import app.ui.dialog.PrideNumDialog
import app.ui.dialog.ShareDialog
import app.ui.dialog.TipsDialog
import app.login.dialog.LoginDialog
import app.invent.lottery.InventLotteryCloseListener
import app.invent.lottery.InventLotteryDataObserver
import app.invent.lottery.InventLotteryWinObserver
import app.invent.lottery.CountdownListener as LotteryCountdownListener
import app.invent.lottery.WheelViewModel
import com.qr.quizking.R
import com.qr.quizking.bean.InventLotteryBean
import com.qr.quizking.ui.withdraw.WithdrawActivity
import com.cretin.www.wheelsruflibrary.listener.RotateListener
import app.mvvm.core.binding.BindingAdapters
import java.util.Vector

/**
 * Implementing PrideNumDialog.Listener is what routes dialog button taps into onConfirm.
 */
class InventLotteryActivity : AppBaseActivity<WheelBaseBinding, WheelViewModel>(), PrideNumDialog.Listener{


    companion object {
        const val DEFAULT_MODE = 0
    }
    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.wheel_base

    // R.id.invent_lottery_info tags the lottery info request
    override fun reloadPages() {
        viewModel.request(viewModel.lotteryApi.lotteryInfo(), R.id.invent_lottery_info)
    }

    override val loadType: Int
        get() = 1

    /**
     * The code reads 1, 2 and 3. A wheel tap spins on 1 and shares on 2, and 3 hides the share
     * button after a spin. With the default 0, a wheel tap does nothing.
     */
    @JvmField var lotteryType = DEFAULT_MODE

    /**
     * Drives the title text and the four progress bars in rotateEnd.
     */
    @JvmField var points = 0
    @JvmField var lotteryId = 0
    @JvmField var chances = 0
    /**
     * Each setupViews call appends eight values here. turntableValues is not filled in this file.
     */
    @JvmField val turntablePositions = Vector<Int>()
    @JvmField val turntableValues = Vector<Int>()
    @JvmField var lotteryBean =InventLotteryBean()
    @JvmField var shareContent =""
    @JvmField var redeemCode =""




    /**
     * 创建计时器
     */
    @JvmField val countdownTimer = lazy {
        // The lazy wrapper builds the helper only when countdownTimer.value is first read. The
        // listener receives this activity.
        CountdownHelper(1000, 1000, LotteryCountdownListener(this))
    }


    // 监听弹窗事件回调关闭按钮
    override fun onConfirm(btText: String) {
        // The branch is chosen by comparing the button label with the redeem string, so any other
        // label leads to the withdraw path.
        if (btText == getString(R.string.user_use_redeem)) {
            // 兑换码
            if (!TextUtils.isEmpty(redeemCode)) {
                // Opens only when a code is present. Clearing redeemCode afterwards stops a second
                // confirm from reopening the same code.
                PrideNumDialog.newInstance(lotteryId,redeemCode).show(supportFragmentManager)
                redeemCode = ""
            }
        } else {
            // When isCheckVersion is 1, nothing happens. Otherwise a logged-out user sees the
            // login dialog, and a logged-in user opens WithdrawActivity with request code 257.
            if ( UserSession.instance.getUser().isCheckVersion==1){

            }else if(!UserSession.instance.isLoggedIn){
                LoginDialog().show(supportFragmentManager)
            }else{
                startActivityForResult(Intent(this, WithdrawActivity::class.java), 257)
            }

        }
    }


    override fun setupViews()
    {
        binding.ringImage.setOnClickListener(InventLotteryCloseListener(this))
        //触发转盘事件 查询奖励 产生奖励结果
        BindingAdapters.debounceClick(binding.wheelView, 2000L) {
            // Wheel taps are debounced to 2000 ms. Any lotteryType other than 1 or 2 is ignored.
            when(lotteryType){
                // R.id.invent_lottery_spin tags the spin request
                1 -> viewModel.request(viewModel.lotteryApi.spin(), R.id.invent_lottery_spin)
                2 -> ShareDialog().show(supportFragmentManager)
            }

        }
        //点击按钮去分享
        BindingAdapters.debounceClick(binding.buttonLayout, 2000L) {
                ShareDialog().show(supportFragmentManager)
        }

        // throttled click with the default interval
        BindingAdapters.setSingleClickListener(binding.iconImage, 0L, {
            TipsDialog.newInstance(getString(R.string.invite_rule),shareContent, getString(R.string.str_i_got_it))
                .show(supportFragmentManager)

        }, 1)

        // Eight entries, including repeated 5s and 10s.
        turntablePositions?.add(20)
        turntablePositions?.add(5)
        turntablePositions?.add(1)
        turntablePositions?.add(10)
        turntablePositions?.add(5)
        turntablePositions?.add(10)
        turntablePositions?.add(5)
        turntablePositions?.add(2)
        binding.wheelView.setRotateListener(object : RotateListener {
            override fun rotateEnd(index: Int, des: String) {
                // Needs at least four turntableList entries. For example, with positions 10, 30,
                // 60, 100 and 45 points, the third branch sets A=10, B=30, C=45-30=15 and D=0.
                if (points<=lotteryBean.turntableList[0].position){
                    binding.progressA.progress=points
                    binding.progressB.progress=0
                    binding.progressC.progress=0
                    binding.progressD.progress=0
                }else if (points>lotteryBean.turntableList[0].position&& points<=lotteryBean.turntableList[1].position){
                    binding.progressA.progress=lotteryBean.turntableList[0].position
                    binding.progressB.progress=points-lotteryBean.turntableList[0].position
                    binding.progressC.progress=0
                    binding.progressD.progress=0
                }else if (points>lotteryBean.turntableList[1].position&& points<=lotteryBean.turntableList[2].position){
                    binding.progressA.progress=lotteryBean.turntableList[0].position
                    binding.progressB.progress=lotteryBean.turntableList[1].position
                    binding.progressC.progress=points-lotteryBean.turntableList[1].position
                    binding.progressD.progress=0
                }else if (points>lotteryBean.turntableList[2].position&& points<=lotteryBean.turntableList[3].position){
                    binding.progressA.progress=lotteryBean.turntableList[0].position
                    binding.progressB.progress=lotteryBean.turntableList[1].position
                    binding.progressC.progress=lotteryBean.turntableList[2].position
                    binding.progressD.progress=points-lotteryBean.turntableList[2].position
                }else {
                    binding.progressA.progress=lotteryBean.turntableList[0].position
                    binding.progressB.progress=lotteryBean.turntableList[1].position
                    binding.progressC.progress=lotteryBean.turntableList[2].position
                    binding.progressD.progress=lotteryBean.turntableList[3].position
                }
                // Any lotteryType other than 1, 2 or 3 leaves the icon and button unchanged.
                when(lotteryType){
                    1 -> {
                        binding.wheelView.mStart.setImageResource(R.mipmap.icon_watch_video)
                        binding.buttonLayout.setVisibility(View.VISIBLE)
                    }
                    2 ->{
                        binding.wheelView.mStart.setImageResource(R.mipmap.icon_invite)
                        binding.buttonLayout.setVisibility(View.VISIBLE)
                    }
                    3 -> {
                            binding.wheelView.mStart.setImageResource(R.mipmap.icon_finish)
                            binding.buttonLayout.setVisibility(View.GONE)

                    }
                }
                binding.titleText.text=points.toString()
                // The spin can finish after the user leaves the screen, so the dialog is skipped
                // when the activity is finishing or destroyed.
                if (!this@InventLotteryActivity.isFinishing && !this@InventLotteryActivity.isDestroyed) {
                    // Passes 0 as the id and the chances count, as text, to the dialog.
                    PrideNumDialog.newInstance(0,chances.toString()).show(supportFragmentManager)
                }
            }

            override fun rotating(valueAnimator: ValueAnimator) {
            }

        })


    }

    override fun observeData() {
        // Both observers get this activity and stop receiving updates with its lifecycle.
        viewModel.liveData.lottery.observe(this, InventLotteryDataObserver(this))
        viewModel.liveData.pride.observe(this, InventLotteryWinObserver(this))
    }




}
