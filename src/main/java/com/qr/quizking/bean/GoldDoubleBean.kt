/*
 * Gson fills both gold values from JSON; missing keys stay 0.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class GoldDoubleBean(
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("draw_gold")
    var draw_gold: Int = 0
)
