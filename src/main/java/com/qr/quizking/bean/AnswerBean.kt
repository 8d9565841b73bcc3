/*
 * Holds one quiz answer response read by Gson, which fills each property from the JSON key named
 * in its @SerializedName and decodes the nested question and result into QuestionBean and
 * AnswerAwardBean.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Only question and result are nullable and lack defaults, so callers must check them for null.
 */
data class AnswerBean(
    @SerializedName("count_down") var count_down: Int = 0,
    @SerializedName("progress_max") var progress_max: Int = 0,
    @SerializedName("progress_min") var progress_min: Int = 0,
    @SerializedName("question") var question: QuestionBean?,
    @SerializedName("question_energy") var question_energy: Int = 0,
    @SerializedName("question_level") var question_level: Int = 0,
    @SerializedName("t406") var t406: String = "",
    @SerializedName("t409") var t409: String = "",
    @SerializedName("bottom_status") var bottom_status: Int = 0,
    @SerializedName("video_energy") var video_energy: Int = 0,
    @SerializedName("result") var result: AnswerAwardBean?,
    @SerializedName("award_energy") var award_energy: Int = 0,
    @SerializedName("gold_energy") var gold_energy: Int = 0,
    )
