/*
 * Lists feedback entries fetched by FeedListViewModel inside a refresh layout. It ends that
 * layout's load-more state according to view model events. Three events are observed: refresh
 * completion, the no-more-data flag and a request to open a detail. The first and last of these
 * are handled by observer classes that receive this activity.
 */
package com.qr.quizking.ui.personal.feedback.feed_list

import android.os.Build
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.qr.quizking.R
import app.init.AppBaseActivity
import app.databinding.RefreshProgressBinding
import app.feedback.list.FeedListFinishListener
import app.feedback.list.FeedListObserverWrapper
import app.feedback.list.FeedListOpenDetailObserver
import app.feedback.list.FeedListRefreshObserver
import app.feedback.list.FeedListViewModel
import app.quiz.core.util.DensityUtils as ScreenUtil

class FeedListActivity : AppBaseActivity<RefreshProgressBinding, FeedListViewModel>() {

    override fun getPageMode() = 1

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_feed_list

    override fun loadData() {
        viewModel.fetchFeedList(1, 10)
    }

    override fun initViews() {
        // Below API 28 the top spacer is a fixed 10dp converted to pixels; from API 28 on it
        // matches the status bar height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.emptyView.layoutParams.height = ScreenUtil.dp2px(10F)
        } else {
            binding.emptyView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }
        binding.image.setOnClickListener(FeedListFinishListener(this))

    }

    override fun observeData() {
        viewModel.events.refreshDone.observe(this, FeedListRefreshObserver(this))
        viewModel.events.noMoreData.observe(this, FeedListObserverWrapper {
            // Only an exact true marks the list as having no more data; false or any other value
            // just finishes the current load-more.
            if (it == true) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
        viewModel.events.openDetail.observe(this, FeedListOpenDetailObserver(this))
    }



}
