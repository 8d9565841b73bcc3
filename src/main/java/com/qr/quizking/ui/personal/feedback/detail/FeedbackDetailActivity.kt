/*
 * Shows one feedback entry by passing an id to the view model's loadFeedbackDetail. It also sizes
 * the top spacer and wires the back image to a finish listener.
 */
package com.qr.quizking.ui.personal.feedback.detail

import android.os.Build
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R
import app.init.AppBaseActivity
import app.databinding.AbstractBannerBinding
import app.feedback.detail.FeedbackDetailFinishListener
import app.feedback.detail.FeedbackDetailViewModel
import app.quiz.core.util.DensityUtils as ScreenUtil

class FeedbackDetailActivity : AppBaseActivity<AbstractBannerBinding, FeedbackDetailViewModel>() {

    var feedbackId : Long? = 0L

    override fun getPageMode() = 1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_feedback_detail

    override fun loadData() {
        // feedbackId starts at 0 and is only replaced in redirectToLauncher, where a missing extra
        // yields -1. The null check skips the call only for null, so 0 or -1 is still passed on.
        feedbackId?.apply {
            viewModel.loadFeedbackDetail(this)
        }

    }

    override fun redirectToLauncher() {
        super.redirectToLauncher()
        feedbackId = intent.getLongExtra("feedbackId", -1L)

    }

    override fun initViews() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.dividerView.layoutParams.height = ScreenUtil.dp2px(10F)
        } else {
            binding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }

        binding.imageView.setOnClickListener(FeedbackDetailFinishListener(this))

    }


}
