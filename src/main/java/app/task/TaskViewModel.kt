/*
 * Holds the state of the task screen and reacts to request results. refresh() writes the session
 * user's gold and diamond into formatted text fields, then requests the task list under the
 * task_fetch_list id. Results come back through handleEvent keyed by resource id; each branch
 * casts data to the bean for that id, updates the session balances or rebuilds the sign-in and
 * task item lists, and posts one of the Events LiveData values for the view to act on. The
 * observable fields and lists are bound by data binding through the ItemBinding layouts.
 */
package app.task

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.ads.UserSession
import app.api.AdApi
import app.api.BoxApi
import app.api.CommonApi
import app.api.NewTaskApi
import app.api.TaskApi
import app.api.UserApi
import app.apk.NumberFormatter
import app.init.ForceLogoutViewModel
import app.sign.SignItemViewModel
import com.qr.quizking.BR
import com.qr.quizking.R
import com.qr.quizking.bean.BoxBean
import com.qr.quizking.bean.PrideBean
import com.qr.quizking.bean.ShareBean
import com.qr.quizking.bean.TaskBean
import app.mvvm.core.binding.BindingAdapters as MustSaveHelper
import app.mvvm.core.binding.StringBuilders
import toast.ToastUtil
import me.tatarka.bindingcollectionadapter2.ItemBinding
import androidx.lifecycle.MutableLiveData

class TaskViewModel(application: Application) : ForceLogoutViewModel(application) {

    /**
     * Each API is built by getApi on first access and then reused for the life of this view model.
     */
    val newTaskApi by lazy { getApi(NewTaskApi::class.java) }

    val adApi by lazy { getApi(AdApi::class.java) }
    val userApi: UserApi by lazy { getApi(UserApi::class.java) }
    val taskApi: TaskApi by lazy { getApi(TaskApi::class.java) }
    val commonApi: CommonApi by lazy { getApi(CommonApi::class.java) }
    val boxApi: BoxApi by lazy { getApi(BoxApi::class.java) }

    class Events {
        var loadedEvent = MutableLiveData<Any>()
        var refreshEvent = MutableLiveData<Any>()
        var contentEvent = MutableLiveData<TaskBean.Content>()
        var shareUrlEvent = MutableLiveData<String>()
        var logoutEvent = MutableLiveData<Any>()
        var prideEvent = MutableLiveData<PrideBean>()
        var signEvent = MutableLiveData<Any>()
        var awardGoldEvent = MutableLiveData<Int>()
        var dialogDismiss = MutableLiveData<Any>()
    }

    var events = Events()

    var signItems: ObservableList<SignItemViewModel> = ObservableArrayList()
    val signItemBinding: ItemBinding<SignItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_sign)

    var taskItems: ObservableList<TaskItemViewModel> = ObservableArrayList()
    val taskItemBinding: ItemBinding<TaskItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.item_new_task)

    var taskAdapter: TaskItemBinder<TaskItemViewModel> = TaskItemBinder()

    val signContent: ObservableField<TaskBean.SignContent> = ObservableField()
    val signStatusText: ObservableField<String> = ObservableField()
    val goldText: ObservableField<String> = ObservableField()
    val diamondText: ObservableField<String> = ObservableField()
    val signTitle: ObservableField<String> = ObservableField()
    /**
     * While this holds 0, each task list load inserts one extra entry of view type 1.
     */
    var signFlag: ObservableInt = ObservableInt()

    /**
     * Each branch casts data to a fixed bean type, so a result posted under an id with a different
     * bean type throws ClassCastException.
     */
    override fun handleEvent(id: Int, data: Any?, key: String?, value: String?) {
        when (id) {
            // sign-in content and task list loaded
            R.id.task_fetch_list -> {
                var signBean: TaskBean = data as TaskBean

                signContent.set(signBean.signContent)

                // signContent is dereferenced with !!, so a response without sign content throws
                // here.
                signTitle.set(signBean.signContent!!.signTitle)
                // An isSign of 0 gives the "sign in now" text, and any other value gives the
                // signed text.
                if (signBean.signContent!!.isSign == 0) {
                    StringBuilders.setStatusText(R.string.sign_in_now, signStatusText)
                } else {
                    StringBuilders.setStatusText(R.string.sign_button_signed, signStatusText)
                }

                // The list is cleared before it is refilled, so a repeated load replaces the items
                // instead of appending duplicates.
                if (signItems.size > 0) {
                    signItems.clear()
                }
                signBean.signContent!!.item.forEach { item ->
                    var itemViewModel: SignItemViewModel = SignItemViewModel(this, item)
                    signItems.add(itemViewModel)
                }

                if (taskItems.size > 0) {
                    taskItems.clear()
                }

                // an extra entry of view type 1 goes in at position 3, or at the end of a shorter list
                if (signFlag.get() == 0) {
                    var content: TaskBean.Content = TaskBean.Content()
                    content.viewType = 1
                    // The entry is inserted into the bean's own list, so the insertion index is
                    // min(3, size). For example, 5 tasks put it at index 3, as the fourth row,
                    // while 2 tasks put it at index 2, after them.
                    signBean.content.add(minOf(3, signBean.content.size), content)
                }

                signBean.content.forEachIndexed { index, it ->

                    var taskItemViewModel: TaskItemViewModel = TaskItemViewModel(this, it)
                    taskItems.add(taskItemViewModel)

                }

                // This is posted only after both lists are rebuilt. The value is null because only
                // the emission matters, and setting value requires the main thread.
                events.loadedEvent.value = null

            }
            R.id.action_taskFragment_to_inventDialog -> {
                ToastUtil.show("success")

                // After the toast, refresh reloads the balances and the task list.
                refresh()
            }
            // box opened
            R.id.action_taskFragment_to_withdrawFragment -> {
                var boxBean: BoxBean = data as BoxBean

                var user = UserSession.instance.user
                // With no session user, the balances and gold text stay unchanged, but
                // awardGoldEvent below still fires.
                user?.let {

                    it.gold = boxBean.gold
                    it.boxNum = boxBean.boxNum

                    goldText.set(NumberFormatter.formatCompact(UserSession.instance.user!!.gold))
                    // ObservableField.set does not notify when the new string equals the old one,
                    // so notifyChange forces bound views to update anyway.
                    goldText.notifyChange()
                }

                events.awardGoldEvent.value = boxBean.awardGold
            }
            // share link received
            R.id.task_share -> {
                var shareBean = data as ShareBean
                events.shareUrlEvent.value = shareBean.url
            }
            R.id.lUpdate_home -> {
                var pride: PrideBean = data as PrideBean

                var user = UserSession.instance.user
                user?.let {
                    it.diamond = pride.diamond
                    it.gold = pride.gold
                }

                // Unlike the box branch, this reads the user with !! outside the let block, so a
                // null session throws here.
                goldText.set(NumberFormatter.formatCompact(UserSession.instance.user!!.gold))
                goldText.notifyChange()
                diamondText.set(NumberFormatter.formatCompact(UserSession.instance.user!!.diamond))
                diamondText.notifyChange()

                events.prideEvent.value = pride
            }
            // This runs the same steps as the lUpdate_home branch: it copies the diamond and gold
            // into the session user, updates both text fields and posts prideEvent.
            R.id.lUpdate_task -> {
                var pride: PrideBean = data as PrideBean

                var user = UserSession.instance.user
                user?.let {
                    it.diamond = pride.diamond
                    it.gold = pride.gold
                }

                goldText.set(NumberFormatter.formatCompact(UserSession.instance.user!!.gold))
                goldText.notifyChange()
                diamondText.set(NumberFormatter.formatCompact(UserSession.instance.user!!.diamond))
                diamondText.notifyChange()

                events.prideEvent.value = pride
            }
            R.id.action_taskFragment_to_boxFragment -> refresh()
            // clear the stored value and log out
            R.id.task_logout -> {
                // This overwrites the value stored under this key before the logout event is
                // posted.
                MustSaveHelper.saveString(getApplication<Application>(), "app_name", "")
                events.logoutEvent.value = null

            }
        }
    }

    /**
     * This needs a non-null session user. The balance texts update at once, while the list is
     * rebuilt later, when the task_fetch_list result reaches handleEvent.
     */
    fun refresh() {
        goldText.set(NumberFormatter.formatCompact(UserSession.instance.user!!.gold))
        goldText.notifyChange()
        diamondText.set(NumberFormatter.formatCompact(UserSession.instance.user!!.diamond))
        diamondText.notifyChange()

        request(newTaskApi.fetchTasks(), R.id.task_fetch_list)

    }

}
