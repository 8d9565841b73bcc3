/*
 * Binds the history view model as variable 1 and starts the first load from initData. The view
 * model's load-more result then sets the refresh layout's end state.
 */
package com.qr.quizking.ui.withdraw.withdraw_detail

import android.os.Bundle
import app.databinding.BaseRefreshBinding
import app.mvvm.core.base.BaseActivity
import app.withdraw.detail.observer.CloseClickListener
import app.withdraw.detail.observer.LambdaObserver
import app.withdraw.detail.observer.WithdrawDetailObserver
import app.withdraw.detail.observer.WithdrawDetailViewModel
import com.qr.quizking.R

/** Withdrawal history: a page of 10 records on open, pull to refresh, load more at the end. */
class WithdrawDetailActivity : BaseActivity<BaseRefreshBinding, WithdrawDetailViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_withdraw_detail

    override fun getBindingVariable(): Int = 1

    override fun initView() {
        binding.imageView.setOnClickListener(CloseClickListener(this))
    }

    override fun initData() {
        // The first list load runs through the same refresh command, and its result reaches
        // WithdrawDetailObserver.
        viewModel.onRefreshCommand.execute()
    }

    override fun observeData() {
        viewModel.results.refreshResult.observe(this, WithdrawDetailObserver(this))
        // The value means "no more data": only Boolean true ends loading for good. False, null or
        // any other value just closes the current load-more, so another one can start.
        viewModel.results.hasMoreResult.observe(this, LambdaObserver { noMore: Any? ->
            if (noMore == true) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
    }
}
