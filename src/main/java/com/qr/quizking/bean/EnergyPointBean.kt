/*
 * Gson model for one JSON object of integer counters that holds one nested object; SerializedName
 * maps each snake_case key onto a camelCase property.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and keys missing from
 * the JSON keep zero.
 */
data class EnergyPointBean(
    @SerializedName("count_down")
    var countDown: Int = 0,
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
    @SerializedName("energy_num")
    var energyNum: Int = 0
) {
    /**
     * Filled from the nested monopoly object; when that key is absent, the default instance stands
     * in.
     */
    data class Monopoly(
        @SerializedName("double")
        var double: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("number")
        var number: Int = 0,
        @SerializedName("type")
        var type: Int = 0
    )
}
