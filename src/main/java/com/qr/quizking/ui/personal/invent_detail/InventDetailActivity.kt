/*
 * Shows a paged invite list from InviteViewModel inside a refresh layout, starting with
 * loadInvitePage(1, 10) in loadData. observeData passes refresh events to
 * InventDetailRefreshObserver and uses emptyEvent to choose how each load-more ends.
 */
package com.qr.quizking.ui.personal.invent_detail

import android.os.Build
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R
import app.init.AppBaseActivity
import app.databinding.RefreshBinding
import app.invent.ui.InventDetailFinishListener
import app.invent.ui.InventDetailObserverWrapper
import app.invent.ui.InventDetailRefreshObserver
import app.invent.ui.InviteViewModel
import app.quiz.core.util.DensityUtils as ScreenUtil

class InventDetailActivity : AppBaseActivity<RefreshBinding, InviteViewModel>() {

    override fun getPageMode() = 1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_invent_detail

    override fun loadData() {
        viewModel.loadInvitePage(1, 10)
    }

    override fun initViews() {
        // Same spacer rule as the feedback screens: a fixed 10dp below API 28, and the status bar
        // height from API 28 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.divider.layoutParams.height = ScreenUtil.dp2px(10F)
        } else {
            binding.divider.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }

        binding.icon.setOnClickListener(InventDetailFinishListener(this))

    }

    override fun observeData() {
        viewModel.events.refreshEvent.observe(this, InventDetailRefreshObserver(this))
        viewModel.events.emptyEvent.observe(this, InventDetailObserverWrapper {
            // A true emptyEvent ends load-more in the no-more-data state; false or any other value
            // only finishes the current load-more.
            if (it == true) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

}
