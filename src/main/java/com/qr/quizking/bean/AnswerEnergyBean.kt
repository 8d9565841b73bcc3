/*
 * Holds a countdown and three energy counts read by Gson from the JSON keys named in
 * @SerializedName.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class AnswerEnergyBean(
    @SerializedName("count_down") var count_down: Int = 0,
    @SerializedName("question_energy") var question_energy: Int = 0,
    @SerializedName("video_energy") var video_energy: Int = 0,
    @SerializedName("award_energy") var award_energy: Int = 0,
)
