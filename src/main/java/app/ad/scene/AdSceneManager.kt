/*
 * Chooses and shows a native ad inside a given view for one app scene. showScene reads the scene's
 * loop list and index from the user session and lets AdSelector.getAdBeanBySeq pick an ad. It then
 * hands the ad's code id, the container, the scene type and the scene key to the native loader for
 * that ad's network. Before the loader gets the target FrameLayout, showScene hides it, and for
 * some networks empties it or inflates a template into it. One shared instance comes from
 * getInstance.
 */
package app.ad.scene

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.AdSelector
import app.ads.Logger
import app.ads.UserSession
import com.qr.quizking.R
import ads.applovin.NativeAd2
import ads.facebook.reward.FacebookNativeAd
import ads.pangle.reward.PangleNativeLoader
import app.ads.admob.NativeAdLoader
import toast.ToastUtil

class AdSceneManager private constructor() {
    /**
     * The code values skip 11, and showScene switches on the constant itself rather than on its
     * code.
     */
    enum class SceneType(var code:Int){
        UnKnown(0),
        QuizFeeds(1),
        SignInFeeds(2),
        DrawFeeds(3),
        MyFeeds(4),
        TurntableFeeds(5),
        SlotMachineFeeds(6),
        MonopolyFeeds(7),
        SlotFeeds(8),
        ViewTasksAD(9),
        ScratchFeeds(10),
        InteractionFeeds(12),
        InteractionFeeds1(13)


    }
    private val logger = Logger(javaClass.simpleName)

    fun showScene(sceneType: SceneType, activity: FragmentActivity, ViewContainer: ViewGroup) {
        var index : String = ""
        var adList  = ""
        // For UnKnown all three keep their initial values and are still passed to AdSelector.
        var sceneKey : String = ""
        when(sceneType){
            SceneType.MyFeeds->{
                adList = UserSession.getInstance().user.myFeedsLoop
                index = UserSession.getInstance().user.myFeeds
                sceneKey =  "MyFeeds"
            }
            SceneType.SignInFeeds->{
                adList = UserSession.getInstance().user.signInFeedsLoop
                index = UserSession.getInstance().user.signInFeeds
                sceneKey =  "SignInFeeds"
            }
            SceneType.DrawFeeds->{
                adList = UserSession.getInstance().user.drawFeedsLoop
                index = UserSession.getInstance().user.drawFeeds
                sceneKey = "DrawFeeds"
            }
            SceneType.QuizFeeds->{
                adList = UserSession.getInstance().user.quizFeedsLoop
                index = UserSession.getInstance().user.quizFeeds
                sceneKey =  "QuizFeeds"
            }
            SceneType.TurntableFeeds->{
                adList = UserSession.getInstance().user.turntableFeedsLoop
                index = UserSession.getInstance().user.turntableFeeds
                sceneKey =  "TurntableFeeds"
            }
            SceneType.SlotMachineFeeds->{
                adList = UserSession.getInstance().user.slotMachineFeedsLoop
                index = UserSession.getInstance().user.slotMachineFeeds
                sceneKey =  "SlotMachineFeeds"
            }
            SceneType.MonopolyFeeds->{
                adList = UserSession.getInstance().user.monopolyFeedsLoop
                index = UserSession.getInstance().user.monopolyFeeds
                sceneKey =  "MonopolyFeeds"
            }
            SceneType.SlotFeeds->{
                adList = UserSession.getInstance().user.slotFeedsLoop
                index = UserSession.getInstance().user.slotFeeds
                sceneKey =  "SlotFeeds"
            }
            SceneType.ViewTasksAD->{
                adList = UserSession.getInstance().user.viewTasksADLoop
                index = UserSession.getInstance().user.viewTasksAD
                sceneKey =  "ViewTasksAD"
            }
            // ScratchFeeds reads the answerFeeds settings and uses the scene key AnswerFeeds, not
            // ScratchFeeds.
            SceneType.ScratchFeeds->{
                adList = UserSession.getInstance().user.answerFeedsLoop
                index = UserSession.getInstance().user.answerFeeds
                sceneKey =  "AnswerFeeds"
            }
            SceneType.InteractionFeeds->{
                adList = UserSession.getInstance().user.interactionFeedsLoop
                index = UserSession.getInstance().user.interactionFeeds
                sceneKey =  "InteractionFeeds"
            }
            // Shares the list and index of InteractionFeeds but passes its own scene key to
            // AdSelector and the loader.
            SceneType.InteractionFeeds1->{
                adList = UserSession.getInstance().user.interactionFeedsLoop
                index = UserSession.getInstance().user.interactionFeeds
                sceneKey =  "InteractionFeeds1"
            }
            SceneType.UnKnown->{}
        }
        // 根据场景配置选出本次要显示的广告
        val selectAdInfo =
            AdSelector.getAdBeanBySeq(index,adList , sceneKey)
        // A null selection shows nothing and gives no message.
        if (selectAdInfo != null) {
            // network picks the loader: 1 Pangle, 2 AdMob into myTemplate, 3 AppLovin, 5 Facebook
            // and 6 nothing. Any other value only shows the contact_online toast.
            when(selectAdInfo.network){
                1->{
                    // In every branch the view must exist and be a FrameLayout, or the cast
                    // throws.
                    ViewContainer.findViewById<ViewGroup>(R.id.ad_container).apply {
                        (this as FrameLayout).run {
                            removeAllViews()
                            // Each branch hides the container before setup, so it stays hidden
                            // unless the loader makes it visible again.
                            visibility = View.GONE
                            // The Pangle loader gets ad_container with a freshly inflated
                            // layout_native_ad already inside it.
                            addView(LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, null))
                        }
                        PangleNativeLoader().setup(activity, sceneType,selectAdInfo.codeId, this, sceneKey)
                    }
                }
                2->{
                    ViewContainer.findViewById<ViewGroup>(R.id.myTemplate).apply {
                        (this as FrameLayout).run {
                            // Unlike the other branches, myTemplate keeps its current children,
                            // and only its visibility changes.
                            visibility = View.GONE
                        }
                        NativeAdLoader().setup(activity,sceneType,selectAdInfo.codeId,this,sceneKey)
                    }

                }
                3->{
                    ViewContainer.findViewById<ViewGroup>(R.id.ad_container).apply {
                        (this as FrameLayout).run {
                            removeAllViews()
                            visibility = View.GONE
                        }
                        // AppLovin gets ad_container empty, with no template layout inflated.
                        NativeAd2().setup(activity,sceneType,selectAdInfo.codeId,this,sceneKey)
                    }

                }
                5->{
                    ViewContainer.findViewById<ViewGroup>(R.id.ad_container).apply {
                        (this as FrameLayout).run {
                            removeAllViews()
                            visibility = View.GONE
                            // Facebook uses its own template, layout_facebook_native_ad.
                            addView(LayoutInflater.from(activity).inflate(R.layout.layout_facebook_native_ad, null))
                        }

                        FacebookNativeAd().setup(activity,sceneType,selectAdInfo.codeId,this,sceneKey)
                    }
                }
                // 类型 6 不显示原生广告, 也不提示
                6->{}
                else->{
                    ToastUtil.show(activity.getString(R.string.contact_online))
                }
            }
        }
    }

    companion object {
        /**
         * Created on first use under a lock, so concurrent first calls share one instance. The
         * private constructor leaves getInstance as the only way to obtain it.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdSceneManager() }
        fun getInstance() = instance.value
    }
}
