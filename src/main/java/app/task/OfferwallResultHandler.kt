/*
 * Reacts only to position 3, which OfferwallHelper sends when the wall opens, by posting
 * dialogDismiss true.
 */
package app.task

class OfferwallResultHandler(private val fragment: TaskFragment) : PositionCallback {

    override fun onSelected(position: Int) {
        if (position == 3) {
            fragment.viewModel.events.dialogDismiss.postValue(true)
        }
    }
}
