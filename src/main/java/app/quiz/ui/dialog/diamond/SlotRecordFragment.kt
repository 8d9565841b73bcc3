/*
 * Shows the slot record list in a dialog layout and ties the view model's events to the refresh
 * layout. finishEvent ends a pull refresh, and noMoreEvent ends a load-more, marking it as having
 * no more data when true. The first page of ten is requested on load, and tapping the title or the
 * image closes the dialog.
 */
package app.quiz.ui.dialog.diamond

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.qr.quizking.BR
import com.qr.quizking.R
import app.databinding.RefreshListBinding2
import app.mvvm.core.base.BaseFragment
class SlotRecordFragment : BaseFragment<RefreshListBinding2, SlotRecordViewModel>() {

    override fun getViewModelVariableId(): Int = BR.viewModel

    override fun getLayoutId(p0: Bundle?): Int = R.layout.dialog_slots_record

    override fun initView() {
        binding.titleView.setOnClickListener(View.OnClickListener { dismiss() })
        binding.image.setOnClickListener(View.OnClickListener { dismiss() })
    }
    override fun observeData() {
        viewModel.events.finishEvent.observe(this, Observer<Any?> {
            binding.refreshLayout.finishRefresh()
        })
        viewModel.events.noMoreEvent.observe(this, Observer<Boolean> {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })
    }
    override fun loadData() {
        viewModel.loadRecords(1, 10)
    }
}
