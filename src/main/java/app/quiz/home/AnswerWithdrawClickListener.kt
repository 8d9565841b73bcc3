/*
 * On a click, it checks the session's login state. Without a login it shows the login dialog under
 * the home fragment's child manager; otherwise it starts the withdraw activity.
 */
package app.quiz.home

import android.widget.LinearLayout
import app.ads.UserSession
import app.login.dialog.LoginDialog
import com.qr.quizking.ui.withdraw.WithdrawActivity

class AnswerWithdrawClickListener(private val owner: HomeFragment) : (LinearLayout) -> Unit {
    override fun invoke(root: LinearLayout) {
        if (!UserSession.getInstance().isLoggedIn) {
            LoginDialog().showDialog(owner.childFragmentManager)
        } else {
            WithdrawActivity.start(owner.requireActivity())
        }
    }
}
