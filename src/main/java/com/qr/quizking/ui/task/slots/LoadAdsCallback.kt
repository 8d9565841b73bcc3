/*
 * Callback that ignores its FrameLayout and reruns the slots activity's initData.
 */
package com.qr.quizking.ui.task.slots

import android.widget.FrameLayout

class LoadAdsCallback(private val activity: SuperSlotsActivity) : (FrameLayout)->Unit {
    override fun invoke(p1: FrameLayout) {
        activity.initData()
    }
}
