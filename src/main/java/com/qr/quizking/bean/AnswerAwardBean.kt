/*
 * Gson maps an answer result into plain Int fields whose property names match their JSON keys
 * exactly, each left at 0 when absent.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike AdWebTaskBean, these properties keep the snake_case JSON names.
 */
data class AnswerAwardBean (
    @SerializedName("is_award")
    var is_award: Int = 0,
    @SerializedName("is_pass")
    var is_pass: Int = 0,
    @SerializedName("is_double")
    var is_double: Int = 0,
    @SerializedName("rate")
    var rate: Int = 0,
    @SerializedName("award_gold")
    var award_gold: Int = 0,
    @SerializedName("award_diamond")
    var award_diamond: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("question_level")
    var question_level: Int = 0,
    @SerializedName("diamond")
    var diamond: Int = 0
)
