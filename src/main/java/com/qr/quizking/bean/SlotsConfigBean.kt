/*
 * Gson model of slot configuration: a Machine block of counters and countdown, plus two string
 * fields keyed t1102 and t1202.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and keys
 * missing from the JSON keep these defaults.
 */
data class SlotsConfigBean(
    @SerializedName("machine")
    var machine: Machine = Machine(),
    @SerializedName("t1102")
    var t1102: String = "",
    @SerializedName("t1202")
    var t1202: String = ""
) {
    data class Machine(
        @SerializedName("count_down")
        var countDown: Long = 0L,
        @SerializedName("draw_gold")
        var drawGold: Int = 0,
        @SerializedName("machine_num")
        var machineNum: Int = 0,
        @SerializedName("machine_num_max")
        var machineNumMax: Int = 0,
        @SerializedName("same_list")
        var sameList: List<Int> = listOf(),
        @SerializedName("same_num")
        var sameNum: Int = 0,
        @SerializedName("machine_num_today")
        var machineNumToday: Int = 0
    )
}
