/*
 * Loads a Pangle native ad and binds its data into views found by id inside the caller's
 * container. The container layout has to provide the title, description, media container, logo,
 * close and call-to-action views. Once the ad loads, the container is registered for interaction,
 * the texts and icon are filled in, the media view is attached, and the container is made visible.
 * Load errors reach onLoadError with the SDK code as a string, so code 3 becomes "3".
 */
package ads.pangle.reward

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.scene.AdSceneManager.SceneType
import app.ad.callback.NativeAdCallback
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.qr.quizking.R
import com.bumptech.glide.Glide

class PangleNativeLoader : NativeAdCallback() {

    override fun setup(
        activity: FragmentActivity?,
        type: SceneType,
        code: String,
        ViewContainer: ViewGroup,
        scenceType: String
    ) {
        super.setup(activity, type, code, ViewContainer, scenceType)
        // When sourceId is empty after super.setup, no request is made and the container is not
        // changed.
        if (sourceId.isEmpty()) {
            return
        }
        val request = PAGNativeRequest()
        PAGNativeAd.loadAd(
            sourceId,
            request,
            object : PAGNativeAdLoadListener {
                override fun onAdLoaded(ad: PAGNativeAd?) {
                    ad?.let {
                        // A null ad or missing nativeAdData ends the callback early, so the
                        // container keeps its previous content and visibility.
                        val nativeAdData = it.nativeAdData ?: return
                        val tVTitle = ViewContainer.findViewById<TextView>(R.id.tv_title)
                        val tvDescription = ViewContainer.findViewById<TextView>(R.id.tv_description)
                        val videoView =
                            ViewContainer.findViewById<FrameLayout>(R.id.mb_container)
                        val ivLogo = ViewContainer.findViewById<ImageView>(R.id.iv_logo)
                        val ivClose = ViewContainer.findViewById<ImageView>(R.id.iv_close)
                        val mCreativeButton = ViewContainer.findViewById<Button>(R.id.btn_call)

                        // The whole container and the media container make up the click list.
                        val mClickViewList: MutableList<View> = ArrayList<View>()
                        mClickViewList.add(ViewContainer)
                        mClickViewList.add(videoView)
                        // mDislikes holds only the call-to-action button and is passed to the SDK
                        // together with the click list and ivClose.
                        val mDislikes: MutableList<View> = ArrayList<View>()
                        mDislikes.add(mCreativeButton)

                        it.registerViewForInteraction(
                            ViewContainer,
                            mClickViewList,
                            mDislikes,
                            ivClose,
                            NativeInteractionListener(this@PangleNativeLoader)
                        )

                        // A View holds a single click listener, so this replaces any listener that
                        // was set on ivClose before this line.
                        ivClose.setOnClickListener(NativeClickListener(ViewContainer))

                        // The title and description views may be missing from the layout; the safe
                        // calls then skip the text.
                        tVTitle?.setText(nativeAdData.getTitle())
                        tvDescription?.setText(nativeAdData.getDescription())
                        // The icon loads only when both the icon and its URL are present and the
                        // activity is neither destroyed nor finishing, because Glide rejects a
                        // destroyed activity.
                        if (null != nativeAdData.getIcon() && nativeAdData.getIcon().getImageUrl() != null) {
                            if (activity != null && !activity.isDestroyed && !activity.isFinishing)
                                Glide.with(activity).load(nativeAdData.getIcon().getImageUrl())
                                    .into(
                                        ivLogo
                                    )
                        }
                        // A null or empty button text falls back to text_learn_more; with a null
                        // activity the button ends up with no text.
                        val text: String? =
                            if (TextUtils.isEmpty(nativeAdData.getButtonText()))
                                activity?.getString(R.string.text_learn_more)
                            else
                                nativeAdData.getButtonText()
                        mCreativeButton.text = text

                        val mediaView = nativeAdData.getMediaView()
                        // A View can have only one parent, so the media view is moved in only when
                        // it is unattached. A media view still attached elsewhere stays where it
                        // is.
                        if (mediaView != null && mediaView.parent == null) {
                            videoView.removeAllViews()
                            videoView.addView(mediaView)
                        }
                        ViewContainer.visibility = View.VISIBLE
                    }
                }

                override fun onError(code: Int, message: String?) {
                    onLoadError(code.toString(), message)
                }
            }
        )
    }

}
