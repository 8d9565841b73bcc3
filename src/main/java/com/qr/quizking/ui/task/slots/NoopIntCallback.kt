/*
 * Int callback that does nothing, passed where an ad result is ignored.
 */
package com.qr.quizking.ui.task.slots

internal object NoopIntCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
