/*
 * Holds a check-in reward payload parsed by Gson; the is_double and is_gift_box flags are typed
 * Int rather than Boolean.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class SignPrideBean(
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,
    @SerializedName("draw_gold")
    var drawGold: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("is_double")
    var isDouble: Int = 0,
    @SerializedName("is_gift_box")
    var isGiftBox: Int = 0

)
