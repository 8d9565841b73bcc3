/*
 * Holds a slot-machine result parsed by Gson, with each property bound to the JSON key in its
 * SerializedName annotation and the nested Machine object carrying the machine's counters and
 * countdown.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class SlotPrideBean(
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("double")
    var double: Int = 0,
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,
    @SerializedName("draw_gold")
    var drawGold: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("machine")
    var machine: Machine = Machine()
) {
    /**
     * This is a separate type from SlotsConfigBean.Machine despite having identical fields, so
     * converting between the two means copying each field.
     */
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
