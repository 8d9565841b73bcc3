package app.ui.dialog

/**
 * The message dialog as the personal tab and the scratch card name it: a TipsDialog (title,
 * content, one button, an optional type and countdown) whose listener is a DialogCallback.
 */
class MessageDialog {

    /** What the host hears when the dialog closes (confirm with its type) or is cancelled. */
    interface DialogCallback : TipsDialog.Listener

    companion object {
        fun newInstance(
            title: String?,
            content: String?,
            bttxt: String?,
            type: Int = 0,
            countdown: Int = 0
        ): TipsDialog = TipsDialog.newInstance(title, content, bttxt, type, countdown)
    }
}
