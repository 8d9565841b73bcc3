/*
 * Gson model for a JSON array of feed entries, each holding text, a timestamp, an id and a reply
 * flag.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

class FeedItemBean : ArrayList<FeedItemBean.FeedItemBeanItem>() {
    /**
     * Id is Long while other numbers are Int.
     */
    data class FeedItemBeanItem(
        @SerializedName("content")
        var content: String = "",
        @SerializedName("created_at")
        var createdAt: Int = 0,
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("is_reply")
        var isReply: Int = 0
    )
}
