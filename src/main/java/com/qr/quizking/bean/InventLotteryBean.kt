/*
 * Maps a turntable JSON payload through Gson SerializedName keys into counters and a list of
 * Turntable entries.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class InventLotteryBean(
    @SerializedName("count_down")
    var countDown: Int = 0,
    @SerializedName("t4301")
    var t4301: String = "",
    @SerializedName("turntable_btn")
    var turntableBtn: Int = 0,
    @SerializedName("turntable_list")
    var turntableList: List<Turntable> = listOf(),
    @SerializedName("turntable_luck")
    var turntableLuck: Int = 0,
    @SerializedName("turntable_num")
    var turntableNum: Int = 0
) {
    /**
     * One turntable slot; its value stays a string whatever its type, and absent keys default to 0
     * or empty.
     */
    data class Turntable(
        @SerializedName("position")
        var position: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("value")
        var value: String = ""
    )
}
