/*
 * Holds gold and diamond totals, award amounts and a box count; Gson maps snake_case JSON keys
 * onto camelCase properties.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class BoxBean(
    @SerializedName("award_diamond") var awardDiamond: Int = 0,
    @SerializedName("award_gold") var awardGold: Int = 0,
    @SerializedName("diamond") var diamond: Int = 0,
    @SerializedName("gold") var gold: Int = 0,
    @SerializedName("box_num") var boxNum: Int = 0
)
