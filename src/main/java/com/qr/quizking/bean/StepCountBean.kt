/*
 * Gson model of a count, with isSelect defaulting to 1 rather than 0.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class StepCountBean(
    @SerializedName("isSelect")
    var isSelect: Int = 1,
    @SerializedName("num")
    var num: Int = 0
)
