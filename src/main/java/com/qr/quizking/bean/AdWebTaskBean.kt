package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 *  网页广告任务
 */
data class AdWebTaskBean (
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("draw_diamond")
    var drawDiamond: Int = 0,
    @SerializedName("draw_gold")
    var drawGold: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("is_double")
    var isDouble: Int = 0

)
