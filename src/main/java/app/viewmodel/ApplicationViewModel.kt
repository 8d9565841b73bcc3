package app.viewmodel

import android.app.Application
import framework.base.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class ApplicationViewModel(application: Application) : BaseViewModel(application) {

}
