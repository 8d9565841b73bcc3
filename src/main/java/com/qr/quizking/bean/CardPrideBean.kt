/*
 * Holds gold and diamond totals, award amounts and an Int is_double value.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * drawDiamond and drawGold are read from the award_diamond and award_gold keys.
 */
data class CardPrideBean(
    @SerializedName("diamond") var diamond: Int = 0,
    @SerializedName("award_diamond") var drawDiamond: Int = 0,
    @SerializedName("award_gold") var drawGold: Int = 0,
    @SerializedName("gold") var gold: Int = 0,
    @SerializedName("is_double") var isDouble: Int = 0
)
