/*
 * Runs the answer screen. It requests a question, turns its content into two shuffled choices (the
 * correct one and one random wrong one), and keeps the user's gold, diamonds and box count in step
 * with server replies. Requests go through the base class's request call tagged with a resource
 * id. handleEvent then switches on that id, casts the reply to the matching bean and posts to one
 * LiveData in AnswerEvents for the screen to observe. currentAnswer, questionEnergy and lastAnswer
 * describe the question on screen, and lastAnswer lets a failure redraw the last choices.
 */
package app.quiz.home

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.qr.quizking.BR
import com.qr.quizking.R
import app.init.ForceLogoutViewModel
import com.qr.quizking.bean.AnswerBean
import com.qr.quizking.bean.AnswerEnergyBean
import com.qr.quizking.bean.AnswerEnergyBean1
import com.qr.quizking.bean.BoxBean
import com.qr.quizking.bean.GoldDoubleBean
import com.qr.quizking.bean.UserInfoBean
import app.ads.UserSession
import toast.ToastUtil
import androidx.lifecycle.MutableLiveData
import app.api.AnswerApi
import app.api.BoxApi
import app.api.HomeApi
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.Collections
import java.util.Random

/**
 * <pre>
 *     desc  : 答题
 * </pre>
 */
class AnswerViewModel(application: Application) : ForceLogoutViewModel(application) {

    @JvmField var events: AnswerEvents = AnswerEvents()
    @JvmField var answerItems: ObservableList<AnswerItemViewModel> = ObservableArrayList()
    @JvmField val itemBinding: ItemBinding<AnswerItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.layout_ans_item)
    /**
     * Holds the position of the correct choice in answerItems after setupAnswers, and stays -1
     * until a question with content has been set up.
     */
    @JvmField var correctIndex = -1

    /**
     * Set from the question reply and from both energy purchase replies, so it follows the latest
     * energy value the server sent.
     */
    @JvmField var questionEnergy = 0
    @JvmField var handler: Handler = Handler(Looper.getMainLooper())
    private val homeApiLazy: Lazy<HomeApi> = lazy { getService(HomeApi::class.java) }
    private val answerApiLazy: Lazy<AnswerApi> = lazy { getService(AnswerApi::class.java) }

    @JvmField val userInfo = ObservableField<UserInfoBean>()
    @JvmField val currentAnswer = ObservableField<AnswerBean>()
    @JvmField val progress = ObservableField<Int?>()
    @JvmField val lastAnswer = ObservableField<AnswerBean>()
    val questionState = ObservableField<Int>()
    @JvmField val remainingTime = ObservableField<Int>()

    @JvmField var goldVisibility = ObservableInt()
    @JvmField var diamondVisibility = ObservableInt()
    @JvmField var doubleVisibility = ObservableInt()
    @JvmField var energyVisibility = ObservableInt()
    @JvmField var timerVisibility = ObservableInt()

    class AnswerEvents {
        var startEvent = MutableLiveData<Boolean>()
        var endEvent = MutableLiveData<Boolean>()
        @JvmField var answerShowEvent = MutableLiveData<AnswerBean>()
        //抽奖领取金币结果回调
        var goldDrawEvent = MutableLiveData<Int>()
        var answerEvent = MutableLiveData<AnswerBean>()
        var energyEvent = MutableLiveData<AnswerEnergyBean>()
        var bonusEnergyEvent = MutableLiveData<AnswerEnergyBean1>()
        var resetEvent = MutableLiveData<Boolean>()

        var progressEvent = MutableLiveData<Int>()
        @JvmField var energyEmpty = MutableLiveData<Boolean>()
        @JvmField var answerCorrect = MutableLiveData<Boolean>()
        var exchangeEvent = MutableLiveData<Boolean>()
    }

    /**
     * The failure text is shown as a toast, and a null extra shows as the word null. If a question
     * was shown before, its choices are rebuilt, which reshuffles them and may pick a different
     * wrong answer.
     */
    override fun onFailure(what: Int, obj: Any?, extra: String?) {
        super.onFailure(what, obj, extra)
        ToastUtil.show("$extra")
        if (lastAnswer.get() != null) {
            lastAnswer.get()?.let {
                setupAnswers(it)
            }
        }
    }

    override fun handleEvent(what: Int, obj: Any?, extra: String?, time: String?) {
        when (what) {
            // A new question is stored, its energy copied, its choices built and the question
            // announced. Progress is then set to progress_min minus one.
            R.id.requestAnswer -> {
                obj as AnswerBean
                currentAnswer.set(obj)
                questionEnergy = obj.question_energy
                setupAnswers(obj)
                events.answerEvent.setValue(obj)
                updateProgress(true)
            }

            // The new energy is also written onto the current question object, so refreshStyle's
            // zero-energy check sees the purchase.
            R.id.buy_energy_durable_done -> {
                obj as AnswerEnergyBean
                questionEnergy = obj.question_energy
                currentAnswer.get()?.question_energy = questionEnergy

                events.energyEvent.setValue(obj)
            }

            R.id.buy_energy_done -> {
                obj as AnswerEnergyBean1
                questionEnergy = obj.question_energy
                currentAnswer.get()?.question_energy = questionEnergy

                // The session's user object is changed in place and set again. ObservableField.set
                // ignores the same instance, so notifyChange is what makes the bindings refresh.
                val bean = UserSession.getInstance().user
                if (bean != null) {
                    bean.gold = obj.gold
                    bean.diamond = obj.diamond
                    userInfo.set(bean)
                    userInfo.notifyChange()
                }

                events.bonusEnergyEvent.setValue(obj)
            }

            R.id.requestAnswerResult -> {
                obj as AnswerBean
                //更新金币
                val bean = UserSession.getInstance().user
                if (bean != null) {
                    // The reply must carry a result here, because the !! calls throw when it is
                    // null.
                    bean.diamond = obj.result!!.diamond
                    bean.gold = obj.result!!.gold
                    userInfo.set(bean)
                    userInfo.notifyChange()
                }
                // The balance is updated at once, while the result itself reaches AnswerRunnable
                // 800 ms later on the main looper.
                handler.postDelayed(AnswerRunnable(this, obj), 800)
            }

            R.id.reward_done -> {
                obj as GoldDoubleBean
                //更新金币
                val bean = UserSession.getInstance().user
                if (bean != null) {
                    bean.gold = obj.gold
                    userInfo.set(bean)
                    userInfo.notifyChange()
                }
                // Posts only the drawn gold amount; the new total is already in userInfo.
                events.goldDrawEvent.setValue(obj.draw_gold)
            }

            R.id.get_box_done -> {
                obj as BoxBean
                //更新金币
                val bean = UserSession.getInstance().user
                if (bean != null) {
                    bean.gold = obj.gold
                    bean.boxNum = obj.boxNum
                    userInfo.set(bean)
                    userInfo.notifyChange()
                }
                // Despite its name, progressEvent carries the box's awarded gold here.
                events.progressEvent.setValue(obj.awardGold)
            }
        }
    }

    val homeApi: HomeApi
        get() = homeApiLazy.value

    val boxApi: BoxApi by lazy { getService(BoxApi::class.java) }

    /**
     * The question reply arrives later in handleEvent under requestAnswer, while userInfo is
     * refreshed from the session straight away.
     */
    fun loadQuestion() {
        request(homeApi.getQuestion(), R.id.requestAnswer)
        userInfo.set(
            UserSession.getInstance().user
        )
        userInfo.notifyChange()
    }

    /**
     * Nothing happens when there is no current question or progress_min is null. With initial
     * true, progress becomes progress_min minus one.
     */
    fun updateProgress(initial: Boolean) {
        val min = currentAnswer.get()?.progress_min?.minus(1)
        var result = min
        if (min != null) {
            if (!initial) {
                // For the non-initial case, take progress_min 3 and progress_max 5: min is 2, and
                // 2 < 5 gives 3. With progress_min 6 and max 5, min is 5, which is not below 5, so
                // progress becomes 0. progress_max must be non-null here.
                result = if (min.toInt() < currentAnswer.get()?.progress_max!!) {
                    min.plus(1)
                } else {
                    0
                }
            }
            progress.set(result)
        }
    }

    /**
     * Content needs at least two entries. With only one, the wrong list is empty and nextInt(0)
     * throws. If the chosen wrong text equals the correct text, both items count as correct and
     * correctIndex takes the later one.
     */
    fun setupAnswers(answerBean: AnswerBean) {
        // Remember the question that is shown
        lastAnswer.set(answerBean)
        // The first entry of the question content is the correct answer
        val questionContent = answerBean.question?.content
        if (questionContent != null) {
            val correct = questionContent[0]
            val wrongList = ArrayList(questionContent.subList(1, questionContent.size))
            val selectedWrong = wrongList[Random().nextInt(wrongList.size)]
            val answers = ArrayList<String>()
            answers.add(correct)
            answers.add(selectedWrong)
            Collections.shuffle(answers)
            // The old items are cleared first so the list never mixes choices from two questions.
            answerItems.clear()
            for ((index, answer) in answers.withIndex()) {
                answerItems.add(
                    AnswerItemViewModel(
                        this,
                        answer,
                        index,
                        answer == correct
                    )
                )
                if (answer == correct) {
                    correctIndex = index
                }
            }
        }
        // questionState is set to 1 even when content is null, and in that case the earlier
        // choices stay in answerItems.
        questionState.set(1)
    }
}
