/*
 * Shows a refreshable list of monopoly records backed by MonopolyRecordViewModel. loadData
 * requests the first page, and the refresh layout is finished through the view model's
 * refreshEvent and noMoreEvent LiveData.
 */
package app.quiz.ui.dialog.listeners

import android.os.Bundle
import app.mvvm.core.base.BaseFragment
import com.qr.quizking.BR
import com.qr.quizking.R
import app.databinding.RecyclerRefreshBindingBase

class MonopolyRecordFragment : BaseFragment<RecyclerRefreshBindingBase, MonopolyRecordViewModel>() {
    override fun initView() {
        binding.emptyText.setOnClickListener(DialogCloseListener(this))
        binding.emptyIcon.setOnClickListener(DialogDismissListener(this))
    }

    override fun observeData() {
        viewModel.events.refreshEvent.observe(this, DialogCloseObserver(this))
        // A true value means a load-more page came back empty, so the layout stops offering
        // further loads. A false value only ends the current load.
        viewModel.events.noMoreEvent.observe(this) { isNoMore ->
            if (isNoMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun loadData() {
        viewModel.loadRecords(1, 10)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.recycler_refresh
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }
}
