/*
 * Shows the coin history list. initData asks CoinDetailViewModel for data with 1 and 10. Refresh
 * completion goes to CoinDetailObserver, and the noMoreData event decides how the refresh layout
 * ends a load-more.
 */
package com.qr.quizking.ui.personal.coin_detail

import android.os.Build
import android.os.Bundle
import app.init.AppBaseActivity
import app.databinding.RefreshListBinding
import app.coin.detail.CoinDetailBackClickListener
import app.coin.detail.CoinDetailObserver
import app.coin.detail.CoinDetailViewModel
import app.quiz.core.util.DensityUtils
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R

class CoinDetailActivity : AppBaseActivity<RefreshListBinding, CoinDetailViewModel>() {
    override val bindingVariableId: Int
        get() = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.refresh_list
    }

    override fun initData() {
        viewModel.fetchCoinDetail(1, 10)
    }

    override fun initView() {
        // Below Android P the spacer is a fixed 10 dp. From P on it takes the status bar's height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.emptyView.layoutParams.height = DensityUtils.dp2px(10f)
        } else {
            binding.emptyView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }

        // 返回上一页
        binding.backImage.setOnClickListener(CoinDetailBackClickListener(this))
    }

    override fun observeData() {

        viewModel.events.refreshDone.observe(this, CoinDetailObserver(this))

        viewModel.events.noMoreData.observe(this) { isNoMore ->
            if (isNoMore) { // 没有更多数据
                // Ends the current load-more and marks the list as finished, so it stops asking
                // for more.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else { // 还有更多数据
                // Only ends the current load-more, so later pulls can load again.
                binding.refreshLayout.finishLoadMore()
            }

        }
    }
}
