/*
 * Gson fills list with VideoBean entries from the response's list key. If that key is absent, the
 * no-argument default keeps an empty list.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class HomeVideoBean(
    @SerializedName("list")
    var list: List<VideoBean> = listOf()
) {
    /**
     * Only publishTime is nullable here; the other fields are non-null types and keep their
     * defaults when their keys are missing.
     */
    data class VideoBean(
        @SerializedName("cover")
        var cover: String = "",
        @SerializedName("duration")
        var duration: Int = 0,
        @SerializedName("like_num")
        var likeNum: Int = 0,
        @SerializedName("play_num")
        var playNum: Int = 0,
        @SerializedName("publish_time")
        var publishTime: String? = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("vid")
        var vid: String = "",
        @SerializedName("video")
        var video: String = ""
    )
}
