/*
 * An empty view model that only passes the Application to BaseViewModel.
 */
package app.viewmodel

import android.app.Application
import app.mvvm.core.base.BaseViewModel

class ApplicationViewModel(application: Application) : BaseViewModel(application) {

}
