/*
 * Maps account balance counts (diamond, gold, abnormal) from JSON, each defaulting to zero.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class UserAccountNumBean(
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("abnormal")
    var abnormal: Int = 0,
)
