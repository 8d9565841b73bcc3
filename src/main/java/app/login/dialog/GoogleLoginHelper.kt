/*
 * Builds a Google sign-in client for the given activity that also requests the user's email, and
 * holds a listener through which a sign-in outcome is reported as success, error or cancellation.
 */
package app.login.dialog

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleLoginHelper(
    @JvmField val activity: Activity, @JvmField val fragment: Fragment?
) {
    @JvmField val client: GoogleSignInClient

    init {
        //set the configuration
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        client = GoogleSignIn.getClient(this.activity, gso)
    }

    interface Listener {
        fun onSignedIn(account: GoogleSignInAccount)
        fun onError(msg: String)
        fun onCancel()
    }

    /**
     * Starts null; outcomes are only delivered once a caller assigns it.
     */
    @JvmField var listener: Listener? = null
}
