/*
 * Holds question energy with gold and diamond totals, each an Int defaulting to zero.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class AnswerEnergyBean1(
    @SerializedName("question_energy") var question_energy: Int = 0,
    @SerializedName("gold") var gold: Int = 0,
    @SerializedName("diamond") var diamond: Int = 0
)
