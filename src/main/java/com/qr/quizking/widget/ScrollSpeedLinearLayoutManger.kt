/*
 * Controls RecyclerView smooth-scroll speed. Each smoothScrollToPosition call gets a fresh
 * LinearSmoothScroller, and its per-pixel time is read from the mutable millisecondsPerInch field.
 */
package com.qr.quizking.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A slot reel's layout: smoothScrollToPosition takes millisecondsPerInch / density ms per pixel. */
class ScrollSpeedLinearLayoutManger(val mContext: Context) : LinearLayoutManager(mContext) {
    var millisecondsPerInch = 25f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // The result is milliseconds per pixel. With the default 25 on a density of 2.0, each
            // pixel takes 12.5 ms, so raising the field slows the scroll.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisecondsPerInch / displayMetrics.density
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
