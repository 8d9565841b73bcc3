/*
 * Gson model for one JSON object that pairs content and its timestamp with a reply and the reply's
 * timestamp.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class FeedbackDetailBean(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("created_at")
    var createdAt: Int = 0,
    @SerializedName("reply")
    var reply: String = "",
    @SerializedName("reply_at")
    var replyAt: Int = 0
)
