package app.quiz.core.ui.task.scratch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The scratch card's touch listener: while a finger is on the card its parents may not take the
 * gesture over (to scroll); the touch itself is left to the ScratchView, which erases along it.
 */
object ScratchTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        return false
    }
}
