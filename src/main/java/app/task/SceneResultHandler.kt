/*
 * Invoked with a scene result. Only 1 navigates to the box screen with the task list request, and
 * any other value does nothing.
 */
package app.task

import com.qr.quizking.R

class SceneResultHandler(private val fragment: TaskFragment) : ((Int) -> Unit) {

    override fun invoke(result: Int) {
        if (result == 1) {
            fragment.viewModel.navigate(
                fragment.viewModel.newTaskApi.taskList,
                R.id.action_taskFragment_to_boxFragment,
            )
        }
    }
}
