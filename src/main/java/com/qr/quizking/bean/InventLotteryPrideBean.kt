/*
 * Maps JSON through Gson into a single DrawItem plus counters, four of whose keys match
 * InventLotteryBean, with draw_luck added.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class InventLotteryPrideBean(
    @SerializedName("count_down")
    var countDown: Int = 0,
    @SerializedName("draw_item")
    var drawItem: DrawItem = DrawItem(),
    @SerializedName("draw_luck")
    var drawLuck: Int = 0,
    @SerializedName("turntable_btn")
    var turntableBtn: Int = 0,
    @SerializedName("turntable_luck")
    var turntableLuck: Int = 0,
    @SerializedName("turntable_num")
    var turntableNum: Int = 0
) {
    data class DrawItem(
        @SerializedName("position")
        var position: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("value")
        var value: String = ""
    )
}
