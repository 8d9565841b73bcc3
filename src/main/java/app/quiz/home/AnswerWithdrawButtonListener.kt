/*
 * Handles a tap on the withdraw button. A logged-out user gets the login dialog in the fragment's
 * child fragment manager, and a logged-in user goes to the withdraw screen.
 */
package app.quiz.home

import android.widget.LinearLayout
import app.ads.UserSession
import app.login.dialog.LoginDialog
import com.qr.quizking.ui.withdraw.WithdrawActivity

class AnswerWithdrawButtonListener(private val owner: HomeFragment) : (LinearLayout) -> Unit {
    override fun invoke(v: LinearLayout) {
        if (!UserSession.getInstance().isLoggedIn) {
            LoginDialog().showDialog(owner.childFragmentManager)
        } else {
            WithdrawActivity.start(owner.requireActivity())
        }
    }
}
