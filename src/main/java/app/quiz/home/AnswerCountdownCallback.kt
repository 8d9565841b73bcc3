/*
 * Each countdown tick shows the formatted remaining time on the fragment's countdown label, and
 * when the countdown finishes the view model loads the next question.
 */
package app.quiz.home

import app.ads.CountdownHelper.TickListener
import app.mvvm.core.binding.BindingAdapters

class AnswerCountdownCallback(val owner: HomeFragment) : TickListener {
    override fun onFinish() {
        owner.viewModel.loadQuestion()
    }

    override fun onTick(millis: Long) {
        //倒计时
        val timeStr = BindingAdapters.formatCountdown(millis)
        owner.binding.tvCountDown.text = timeStr
    }
}
