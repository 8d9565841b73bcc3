/*
 * An empty view model that gives the reward dialog a BaseViewModel to bind.
 */
package app.quiz.ui.dialog.reward

import android.app.Application
import app.mvvm.core.base.BaseViewModel

class RewardDialogViewModel(application: Application) : BaseViewModel(application)
