/*
 * Loads a Facebook native ad for one placement and, once it arrives, fills views that already sit
 * inside the container, which must be a NativeAdLayout. setup runs the base setup, creates the ad
 * and attaches a listener. On load, that listener binds the ad's text, options icon and media,
 * registers the clickable views, and reports clicks and impressions through the inherited
 * onAdClick, onStartPlay and clickNativeAd hooks. The ad is kept in a Ref holder that the listener
 * captures, so every callback compares against the same instance.
 */
package ads.facebook.reward

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.scene.AdSceneManager
import app.ad.callback.NativeAdCallback
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.qr.quizking.R
import kotlin.jvm.internal.Ref

class FacebookNativeAd : NativeAdCallback() {
    /**
     * The base setup runs before the ad is created, because the listener below uses inherited
     * members such as logger, onAdClick and onStartPlay.
     */
    override fun setup(activity: FragmentActivity?, type: AdSceneManager.SceneType, codeId: String, container: ViewGroup, scence: String) {
        super.setup(activity, type, codeId, container, scence)
        val adRef = Ref.ObjectRef<NativeAd>()
        adRef.element = NativeAd(activity, codeId)
        val viewRef = Ref.ObjectRef<View>()
        // The options slot is looked up only once, here. If the container has no ad_option view,
        // the options icon is simply not added.
        viewRef.element = container.findViewById(R.id.ad_option)

        adRef.element.loadAd(
            adRef.element.buildLoadAdConfig().withAdListener(object : NativeAdListener {
                // Belongs to this one listener, so clickNativeAd fires at most once per load in
                // the ViewTasksAD scene, even when the ad is clicked many times.
                var clickable=true
                override fun onMediaDownloaded(ad: Ad?) {
                    // Native ad finished downloading all assets.
                }

                override fun onError(ad: Ad?, adError: AdError?) {
                    // 广告加载或渲染错误
                    logger.log("MediaViewEvent: onError" + adError!!.errorMessage)
                }

                override fun onAdLoaded(ad: Ad?) {
                    // 广告加载完成
                    logger.log("MediaViewEvent: onAdLoaded")
                    // The container is made visible as soon as any load completes, before the
                    // stale-ad check below.
                    container.visibility = View.VISIBLE
                    // Ignores load callbacks for any ad other than the one held in adRef.
                    if (adRef.element == null || adRef.element !== ad) {
                        return
                    }
                    if (container == null) {
                        return
                    }

                    // Unregister last ad
                    // 在显示一条新的原生广告前取消注册上一条。
                    adRef.element.unregisterView()


                    if (viewRef.element != null) {
                        // AdOptionsView needs the NativeAdLayout, so a container of another type
                        // makes this cast throw. The slot is cleared first, so repeated loads
                        // leave exactly one options view, at index 0.
                        val adOptionsView = AdOptionsView(activity, adRef.element, container as NativeAdLayout)
                        (viewRef.element as LinearLayout).run {
                            removeAllViews()
                            addView(adOptionsView, 0)
                        }
                    }

                    // 获取原生广告各组件视图
                    val nativeAdLayout = container as NativeAdLayout
                    // Only ad_media is null-checked, and even it is later forced with !!. The
                    // other views are used directly, so the layout must contain every one of these
                    // ids.
                    val nativeAdIcon = nativeAdLayout.findViewById<MediaView>(R.id.ad_cover)
                    val nativeAdTitle = nativeAdLayout.findViewById<TextView>(R.id.ad_choices_text)
                    val nativeAdBody = nativeAdLayout.findViewById<TextView>(R.id.ad_card_body)
                    val nativeAdActionLabel = nativeAdLayout.findViewById<TextView>(R.id.ad_action_label)
                    val nativeAdSocialContext = nativeAdLayout.findViewById<TextView>(R.id.ad_short_description)
                    val nativeAdCallToAction = nativeAdLayout.findViewById<Button>(R.id.ad_btn)
                    val nativeAdMedia = nativeAdLayout.findViewById<MediaView>(R.id.ad_media)

                    nativeAdMedia?.setListener(MediaViewEventListener(this@FacebookNativeAd))

                    // Set the Text.
                    nativeAdSocialContext.text = adRef.element.adSocialContext
                    nativeAdCallToAction.text = adRef.element.adCallToAction
                    // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has
                    // no call to action.
                    nativeAdCallToAction.visibility = if (adRef.element.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                    nativeAdTitle.text = adRef.element.advertiserName
                    nativeAdBody.text = adRef.element.adBodyText
                    // The action label is a fixed app string, not ad data.
                    nativeAdActionLabel.setText(R.string.get_now)

                    // 可点击的视图列表
                    val clickableViews: MutableList<View> = ArrayList()
                    // Only the icon, the media and the button take clicks; the title and body do
                    // not.
                    clickableViews.add(nativeAdIcon)
                    clickableViews.add(nativeAdMedia!!)
                    clickableViews.add(nativeAdCallToAction)

                    // 注册广告视图，NativeAdLayout 为原生广告根视图
                    adRef.element.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews)

                    // 标记各组件视图
                    NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON)
                    NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
                    NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY)
                    NativeAdBase.NativeComponentTag.tagView(
                        nativeAdSocialContext,
                        NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
                    )
                    NativeAdBase.NativeComponentTag.tagView(
                        nativeAdCallToAction,
                        NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
                    )
                    // 设置广告的触摸监听
                    adRef.element.setOnTouchListener(NativeAdTouchListener(this));

                }

                // codeId is a non-null String, so onAdClick runs on every click. The reward-task
                // click is counted only for ViewTasksAD, and only the first time.
                override fun onAdClicked(ad: Ad?) {
                    // Ad clicked callback
                    if(codeId!=null){
                        onAdClick()
                    }
                    if (ad != null){
                        if (type == AdSceneManager.SceneType.ViewTasksAD&&clickable) {
                            clickNativeAd()
                            clickable=false
                        }
                    }
                }

                // The impression maps to onStartPlay, the same hook the rewarded formats call when
                // their ad is shown.
                override fun onLoggingImpression(ad: Ad?) {
                    // 广告展现时回调
                    if(codeId!=null){
                        onStartPlay()
                    }
                }
            }).build()
        )
    }

}
