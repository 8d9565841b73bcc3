/*
 * Gson parses a JSON object's list array into web ad entries, each with display text, a gold
 * amount, status, a seconds count and a URL.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 *  广告
 */
data class AdWebBean (
    @SerializedName("list")
    var list: List<Item> = emptyList()

) {
    /**
     * Fields absent from the JSON keep their empty-string or zero defaults.
     */
    data class Item (
        @SerializedName("desc")
        var desc: String = "",
        @SerializedName("gold")
        var gold: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("seconds")
        var seconds: Int = 0,
        @SerializedName("url")
        var url: String = ""

    )
}
