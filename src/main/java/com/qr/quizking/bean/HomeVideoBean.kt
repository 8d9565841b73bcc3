package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName as c

/**
 * list defaults to an empty read-only list.
 */
data class HomeVideoBean(
    @c("list")
    var list: List<VideoBean> = listOf()
) {
    /**
     * publishTime is the only nullable field; duration and counts default to zero.
     */
    data class VideoBean(
        @c("cover")
        var cover: String = "",
        @c("duration")
        var duration: Int = 0,
        @c("like_num")
        var likeNum: Int = 0,
        @c("play_num")
        var playNum: Int = 0,
        @c("publish_time")
        var publishTime: String? = "",
        @c("title")
        var title: String = "",
        @c("type")
        var type: Int = 0,
        @c("vid")
        var vid: String = "",
        @c("video")
        var video: String = ""
    )
}
