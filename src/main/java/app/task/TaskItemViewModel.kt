/*
 * Converts one TaskBean.Content into the observable state a task row binds to: reward-badge
 * visibilities, a status title string, a video view visibility, a choice between two row layouts,
 * and a progress label. Everything is computed once in init from the bean, string resources
 * reached through MyApplication, and the isCheckVersion flag of the cached UserSession user. Three
 * BindingCommands connect taps to CoinBalanceUpdater, MonopolyNavigation and SuperSlotsNavigation.
 */
package app.task

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ads.UserSession
import com.qr.quizking.R
import com.qr.quizking.base.MyApplication
import com.qr.quizking.bean.TaskBean.Content
import app.mvvm.core.base.BaseItemViewModel
import app.mvvm.core.binding.command.BindingCommand

class TaskItemViewModel(viewModel: TaskViewModel, itemBean: Content) :
    BaseItemViewModel<TaskViewModel>(viewModel) {
    /**
     * Holds the bean itself and is set last in init, after every derived field.
     */
    val content = ObservableField<Content>()
    var diamondVisibility = ObservableInt()
    var goldVisibility = ObservableInt()
    var cashVisibility = ObservableInt()
    var progressVisibility = ObservableInt()
    var videoVisibility = ObservableInt()
    val progressText = ObservableField<String>()
    val titleText = ObservableField<String>()
    var normalVisibility = ObservableInt()
    var altVisibility = ObservableInt()


    //点击事件
    var clickCommand = BindingCommand<Any>(CoinBalanceUpdater(viewModel, this)
    )

    /**
     * Unlike clickCommand, drawCommand and actionCommand are built with only the parent view
     * model, not this row.
     */
    var drawCommand = BindingCommand<Any>(MonopolyNavigation(viewModel))

    var actionCommand = BindingCommand<Any>(SuperSlotsNavigation(viewModel))

    init {
        // Each reward badge shows only when its amount is present. Zero diamonds, zero gold, or a
        // null or empty cash string hides that badge with GONE.
        if (itemBean.drawDiamond == 0) {
            diamondVisibility.set(View.GONE)
        } else {
            diamondVisibility.set(View.VISIBLE)
        }
        if (itemBean.drawGold == 0) {
            goldVisibility.set(View.GONE)
        } else {
            goldVisibility.set(View.VISIBLE)
        }
        if (TextUtils.isEmpty(itemBean.drawCash)) {
            cashVisibility.set(View.GONE)
        } else {
            cashVisibility.set(View.VISIBLE)
        }
        // type picks the prompt string, and status chooses among that prompt, ads_finished_desc
        // and ads_not_get_coin_desc. A status not listed in a branch, or a type not listed at all
        // such as 0 or 14, leaves titleText null. An unlisted type also leaves videoVisibility at
        // its initial 0, which equals View.VISIBLE.
        when (itemBean.type) {
            1 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_invite_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                }
            }

            2 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_view_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                }
            }

            3 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_like_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                }
            }

            4 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_screenshot_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                }
            }

            // Type 5 never sets titleText, so its title stays null. The video view shows only for
            // a non-zero videoTime.
            5 -> {
                if (itemBean.videoTime != 0) {
                    videoVisibility.set(View.VISIBLE)
                } else {
                    videoVisibility.set(View.GONE)
                }
                when (itemBean.status) {
                    3 -> {}
                    else -> {}
                }
            }

            // Unlike the other types, status 3 here reuses the bingo prompt rather than
            // ads_not_get_coin_desc.
            6 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_bingo_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_bingo_desc))
                }
            }

            // Types 9 and 8 add a fourth status mapped to ads_install_desc. Of the two, only type
            // 9 can show the video view.
            9 -> {
                if (itemBean.videoTime != 0) {
                    videoVisibility.set(View.VISIBLE)
                } else {
                    videoVisibility.set(View.GONE)
                }
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_download_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                    4 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_install_desc))
                }
            }

            7 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_bingo_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                }
            }

            8 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_download_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                    4 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_install_desc))
                }
            }

            10 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_gesture_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                }
            }

            11 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_video_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                }
            }

            12 -> {
                videoVisibility.set(View.GONE)
                when (itemBean.status) {
                    1 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_video_desc))
                    2 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_finished_desc))
                    3 -> titleText.set(MyApplication.getInstance().getResources().getString(R.string.ads_not_get_coin_desc))
                }
            }

            // Type 13 ignores status and passes contentNum as the format argument of check_invite.
            13 -> {
                videoVisibility.set(View.GONE)
                titleText.set(
                    MyApplication.getInstance().getResources().getString(
                        R.string.check_invite,
                        itemBean.contentNum
                    )
                )
            }
        }

        // With isCheckVersion 1, types 13, 5, 8, 9, 6, 7 and 2 hide both layouts. Every other case
        // shows the alt layout when viewType is 1 and the normal one otherwise. For example, type
        // 4 with viewType 1 shows alt in both modes, while type 2 with viewType 0 shows normal
        // only when isCheckVersion is not 1.
        if (UserSession.getInstance().getUser().isCheckVersion == 1) {
            if (itemBean.type == 13 || itemBean.type == 5 || itemBean.type == 8 || itemBean.type == 9 || itemBean.type == 6 || itemBean.type == 7 || itemBean.type == 2) {
                normalVisibility.set(View.GONE)
                altVisibility.set(View.GONE)
            } else {
                if (itemBean.viewType == 1) {
                    normalVisibility.set(View.GONE)
                    altVisibility.set(View.VISIBLE)
                } else {
                    normalVisibility.set(View.VISIBLE)
                    altVisibility.set(View.GONE)
                }
            }
        } else {
            if (itemBean.viewType == 1) {
                normalVisibility.set(View.GONE)
                altVisibility.set(View.VISIBLE)
            } else {
                normalVisibility.set(View.VISIBLE)
                altVisibility.set(View.GONE)
            }
        }
        // A zero progressMax hides the progress view, yet progressText is still filled: min 0 and
        // max 0 give "0/0", and min 3 and max 10 give "3/10".
        if (itemBean.progressMax == 0) {
            progressVisibility.set(View.GONE)
        } else {
            progressVisibility.set(View.VISIBLE)
        }
        progressText.set(itemBean.progressMin.toString() + "/" + itemBean.progressMax)
        content.set(itemBean)
    }
}
