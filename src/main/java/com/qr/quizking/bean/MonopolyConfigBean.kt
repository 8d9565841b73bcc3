/*
 * Gson fills this config holder from JSON, with one Monopoly object nested under the monopoly key.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and a fresh Monopoly fills
 * absent nesting.
 */
data class MonopolyConfigBean (
    @SerializedName("count_down") var countDown: Int = 0,
    @SerializedName("monopoly") var monopoly: Monopoly = Monopoly(),
    @SerializedName("monopoly_num") var monopolyNum: Int = 0,
    @SerializedName("count_video") var countVideo: Int = 0,
    @SerializedName("count_gold") var countGold: Int = 0,
    @SerializedName("MonopolyPrice") var monopolyPrice: Int = 0,
    @SerializedName("t1502") var t1502: String = ""
) {
    /**
     * Same default-per-field pattern, so a missing key here reads as zero.
     */
    data class Monopoly(
        @SerializedName("double") var double: Int = 0,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("number") var number: Int = 0,
        @SerializedName("type") var type: Int = 0,
        @SerializedName("monopoly_num_today") var monopolyNumToday: Int = 0
    )
}
