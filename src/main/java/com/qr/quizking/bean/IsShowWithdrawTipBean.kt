/*
 * Gson target pairing a message string with an integer abnormal value, both defaulted.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class IsShowWithdrawTipBean(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("abnormal")
    var abnormal: Int = 0
)
