/*
 * Declares a view model that adds nothing to ForceLogoutViewModel.
 */
package app.invite.placeholder

import android.app.Application
import app.init.ForceLogoutViewModel

class PlaceholderViewModel(application: Application) : ForceLogoutViewModel(application)
