// Stand-in for Facebook Audience Network (com.facebook.ads): no network; an ad loads and shows at once and reports through its listeners.
package com.facebook.ads;

public interface MediaViewListener {
    void onPause(MediaView mediaView);

    void onComplete(MediaView mediaView);

    void onPlay(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);

    void onVolumeChange(MediaView mediaView, float volume);

    void onExitFullscreen(MediaView mediaView);

    void onEnterFullscreen(MediaView mediaView);
}
