package app.login.dialog

object NoOpStringAction : (String?) -> Unit {
    override fun invoke(value: String?) {
        // Toast events are ignored by the login dialog.
    }

}
