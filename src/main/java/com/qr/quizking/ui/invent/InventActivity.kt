/*
 * Shows the invite screen: reloadPages asks the view model for invite info under the
 * R.id.invite_info tag, and setupViews sizes the top divider, wires the close, rule, record and
 * copy click handlers, and underlines the reward labels. Changes to the view model's config live
 * data go to InviteCodeObserver, which renders them.
 */
package com.qr.quizking.ui.invent

import android.graphics.Paint
import android.os.Bundle
import app.ads.ClickThrottleListener
import app.quiz.core.util.DensityUtils as DimensionUtils
import app.databinding.InviteBaseBinding
import app.init.AppBaseActivity
import app.invent.listeners.InventCloseListener
import app.invent.listeners.InventDetailClickListener
import app.invent.listeners.InventRecordClickListener
import app.invent.listeners.InviteCodeCopyListener
import app.invent.listeners.InviteCodeObserver
import app.invent.listeners.InviteViewModel
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R

class InventActivity : AppBaseActivity<InviteBaseBinding, InviteViewModel>() {

    @JvmField var lastClickTime: Long = -1
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun layoutId(savedInstanceState: Bundle?): Int = R.layout.invite_base

    // R.id.invite_info tags the invite info request
    override fun reloadPages() {
        viewModel.request(viewModel.inventApi.inviteInfo(), R.id.invite_info)
    }

    override val loadType: Int
        get() = 1

    override fun setupViews()
    {
        // Before Android P the divider gets a fixed 10dp height. From P on, it takes the status
        // bar height that ImmersionBar reports for this activity.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            binding.dividerView.layoutParams.height = DimensionUtils.dp2px(10f)
        }else{
            binding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }
        // 关闭
        binding.imageView.setOnClickListener(InventCloseListener(this))
        //规则
        binding.rightLayout.setOnClickListener(ClickThrottleListener(InventDetailClickListener(this)))
        //record
        binding.bottomLayout.setOnClickListener(ClickThrottleListener(InventRecordClickListener(this)))
        // Tapping the count text copies the invite code. Like the rule and record handlers, this
        // handler is wrapped in ClickThrottleListener, but the close icon's handler is not.
        binding.countText.setOnClickListener(ClickThrottleListener(InviteCodeCopyListener(this)))
        // Underline is added to each text's own paint flags.
        binding.rewardText.paintFlags = binding.rewardText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.goldText.paintFlags = binding.goldText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.diamondText.paintFlags = binding.diamondText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun observeData() {
        // InviteCodeObserver gets this activity and is bound to its lifecycle, so config updates
        // reach it only while the activity is active.
        viewModel.liveData.config.observe(this, InviteCodeObserver(this))
    }


}
