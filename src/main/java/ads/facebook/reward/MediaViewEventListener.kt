/*
 * Logs every playback event of a native ad's MediaView through the logger of the owning
 * FacebookNativeAd and does nothing else, so playback state affects neither rewards nor clicks.
 * FacebookNativeAd attaches a new instance on each successful load.
 */
package ads.facebook.reward

import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener

/**
 * Keeps the owning ad only to reach its logger.
 */
class MediaViewEventListener( val adClickListener: FacebookNativeAd) : MediaViewListener {

    override fun onPause(mediaView: MediaView) {
        //视频暂停时调用。
        adClickListener.logger.log("MediaViewEvent: Paused")
    }

    override fun onComplete(mediaView: MediaView) {
        //视频播放完成时调用。
        adClickListener.logger.log("MediaViewEvent: Completed")
    }

    override fun onPlay(mediaView: MediaView) {
        //视频开始播放时调用。
        adClickListener.logger.log("MediaViewEvent: Play")
    }

    override fun onFullscreenBackground(mediaView: MediaView) {
        //全屏视频进入后台时调用。
        adClickListener.logger.log("MediaViewEvent: FullscreenBackground")
    }

    override fun onFullscreenForeground(mediaView: MediaView) {
        //全屏视频回到前台时调用。
        adClickListener.logger.log("MediaViewEvent: FullscreenForeground")
    }

    /**
     * Logs the volume exactly as the SDK reports it.
     */
    override fun onVolumeChange(mediaView: MediaView, volume: Float) {
        adClickListener.logger.log("MediaViewEvent: Volume $volume")
    }

    override fun onExitFullscreen(mediaView: MediaView) {
        //视频播放器退出全屏时调用。
        adClickListener.logger.log("MediaViewEvent: ExitFullscreen")
    }

    override fun onEnterFullscreen(mediaView: MediaView) {
        //视频播放器进入全屏时调用。
        adClickListener.logger.log("MediaViewEvent: EnterFullscreen")
    }
}
