/*
 * Holds one parsed JSON result: gold and diamond totals, draw rewards, a countdown, video and gold
 * counters, the current step, and a nested Monopoly object with its own id, type, number and daily
 * count.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it, which
 * leaves 0 or an empty Monopoly for any key missing from the JSON.
 */
data class MonopolyPrideBean(
    @SerializedName("count_down")
    var countDown: Int = 0,
        // 当前钻石
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("double")
    var double: Int = 0,
        // 翻牌钻石
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,
        // 翻牌金币
    @SerializedName("draw_gold")
    var drawGold: Int = 0,
        // 金币
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("monopoly")
    var monopoly: Monopoly = Monopoly(),
    @SerializedName("monopoly_num")
    var monopolyNum: Int = 0,
    @SerializedName("count_video")
    var countVideo: Int = 0,
    @SerializedName("count_gold")
    var countGold: Int = 0,
    // 当前步数
    @SerializedName("step")
    var step: Int = 0
) {
    /**
     * Filled from the monopoly key; its double field is separate from the outer double.
     */
    data class Monopoly(
        @SerializedName("double")
        var double: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("number")
        var number: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("monopoly_num_today")
        var monopolyNumToday: Int = 0
    )
}
