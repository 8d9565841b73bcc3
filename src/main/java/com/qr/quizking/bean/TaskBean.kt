/*
 * Holds task-list and sign-in data as Gson-mapped Kotlin classes. A TaskBean carries a mutable
 * list of Content entries plus one SignContent, and each property reads the JSON key named in its
 * SerializedName annotation.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys absent from the JSON leave those defaults in place.
 */
data class TaskBean(
    @SerializedName("content")
    var content: MutableList<Content> = mutableListOf(),
    @SerializedName("sign_content")
    var signContent: SignContent = SignContent()
) {
    data class Content(
        @SerializedName("content_num")
        var contentNum: Int = 0,
        @SerializedName("draw_diamond")
        var drawDiamond: Int = 0,
        @SerializedName("draw_gold")
        var drawGold: Int = 0,
        @SerializedName("progress_max")
        var progressMax: Int = 0,
        @SerializedName("progress_min")
        var progressMin: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("video_time")
        var videoTime: Int = 0,
        @SerializedName("content")
        var content: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("draw_cash")
        var drawCash: String = "",
        @SerializedName("view_type")
        var viewType: Int = 0,
    )

    data class SignContent(
        @SerializedName("is_sign")
        var isSign: Int = 0,
        @SerializedName("t2313")
        var signTitle: String = "",
        @SerializedName("item")
        var item: List<Item> = listOf()
    )
}
