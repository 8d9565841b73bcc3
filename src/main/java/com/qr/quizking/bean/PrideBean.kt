/*
 * Carries the awarded gold and diamonds plus the resulting gold and diamond balances.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters give Gson a no-argument constructor, so missing keys stay 0.
 */
data class PrideBean(
    @SerializedName("award_diamond")
    var awardDiamond: Int = 0,
    @SerializedName("award_gold")
    var awardGold: Int = 0,
        // 当前金币
    @SerializedName("gold")
    var gold: Int = 0,
    // 当前钻石
    @SerializedName("diamond")
    var diamond: Int = 0
)
