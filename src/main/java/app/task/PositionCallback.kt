/*
 * Declares a single callback that receives an Int position on selection.
 */
package app.task

interface PositionCallback {
    fun onSelected(position: Int)
}
