/*
 * Shows the diamond history list, built the same way as the coin list. initData calls
 * fetchDiamondDetail with 1 and 10. refreshDone goes to DiamondDetailObserver, and noMoreData
 * tells the refresh layout whether further load-more is possible.
 */
package com.qr.quizking.ui.personal.diamond_detail

import android.os.Build
import android.os.Bundle
import app.init.AppBaseActivity
import app.databinding.RefreshBaseBinding
import app.diamond.detail.DiamondDetailBackClickListener
import app.diamond.detail.DiamondDetailObserver
import app.diamond.detail.DiamondDetailViewModel
import app.quiz.core.util.DensityUtils
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R

class DiamondDetailActivity : AppBaseActivity<RefreshBaseBinding, DiamondDetailViewModel>() {
    override val bindingVariableId: Int
        get() = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.refresh_base
    }

    override fun initData() {
        viewModel.fetchDiamondDetail(1, 10)
    }

    override fun initView() {
        // Spacer height depends on version: 10 dp before Android P, the status bar's height from P
        // on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.emptyView.layoutParams.height = DensityUtils.dp2px(10f)
        } else {
            binding.emptyView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }

        // 返回上一页
        binding.backImage.setOnClickListener(DiamondDetailBackClickListener(this))
    }

    override fun observeData() {
        viewModel.events.refreshDone.observe(this, DiamondDetailObserver(this))

        viewModel.events.noMoreData.observe(this) { isNoMore ->
            if (isNoMore) { // 没有更多数据
                // Ends the current load-more and marks no more data, so no further load-more
                // requests are made.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else { // 还有更多数据
                // Ends the current load-more and keeps load-more available.
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
