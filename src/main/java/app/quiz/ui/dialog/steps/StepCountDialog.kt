/*
 * Bottom dialog offering step counts from 1 to 6. loadData fills the view model's rows, a row tap
 * publishes its bean through stepSelectedEvent, and the observer passes that bean's num to the
 * listener and closes the dialog. The listener can come from the attaching context or from the
 * parent fragment, each taken only if it implements StepCountListener. Whichever of the two checks
 * runs last wins. Tapping outside does not close the dialog.
 */
package app.quiz.ui.dialog.steps

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Observer
import com.qr.quizking.BR
import com.qr.quizking.R
import app.databinding.BaseListBinding
import com.qr.quizking.bean.StepCountBean
import app.mvvm.core.base.BaseFragment
class StepCountDialog : BaseFragment<BaseListBinding, StepCountViewModel>() {
    @JvmField var listener: StepCountListener? = null
    @JvmField var selectedIndex = initialIndex
    override fun getViewModelVariableId(): Int = BR.viewModel

    override fun getLayoutId(p0: Bundle?): Int = R.layout.base_list

    override fun initView() {
        val fragVis = parentFragment
        if (fragVis is StepCountListener) {
            this.listener = fragVis
        }
        setOutsideCancelable(false)
    }

    override fun observeData() {
        viewModel.events.stepSelectedEvent.observe(this, Observer<StepCountBean> { step ->
            listener?.onStepSelected(step.num)

            dismiss()
        })
    }

    override fun onAttachContext(context: Context) {
        if (context is StepCountListener) {
            this.listener = context
        }
    }

    override fun loadData() {
        //1-6
        for (i in 1..6) {
            val stepCountBean = StepCountBean()
            stepCountBean.num = i
            val itemViewModel = StepCountItemViewModel(viewModel, stepCountBean)
            viewModel.items.add(itemViewModel)
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    interface StepCountListener {
        fun onStepSelected(count: Int)
    }

    companion object {
        const val initialIndex = -1
    }
}
