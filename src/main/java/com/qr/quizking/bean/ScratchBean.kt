/*
 * Carries one scratch-card response that Gson fills from JSON, mapping the server keys (including
 * the coded t602 key for the rules text) onto Kotlin properties. Every parameter has a default, so
 * Kotlin generates a no-argument constructor and keys missing from the JSON keep zero, an empty
 * string or an empty list.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves parsing unchanged as long as its SerializedName stays.
 */
data class ScratchBean(
    @SerializedName("card_num")
    var cardNum: Int = 0,
    @SerializedName("diamond")
    var diamond: Int = 0,
    @SerializedName("draw_1")
    var draw1: Int = 0,
    @SerializedName("draw_2")
    var draw2: Int = 0,
    @SerializedName("draw_3")
    var draw3: Int = 0,
    @SerializedName("draw_4")
    var draw4: Int = 0,
    @SerializedName("draw_5")
    var draw5: Int = 0,
    @SerializedName("draw_6")
    var draw6: Int = 0,
    @SerializedName("gold")
    var gold: Int = 0,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("item")
    var item: List<String> = listOf(),
    @SerializedName("progress_max")
    var progress_max: Int = 0,
    @SerializedName("progress_min")
    var progress_min: Int = 0,
    @SerializedName("t602")
    var cardRules: String = "",
    @SerializedName("award_gold")
    var award_gold: Int = 0,
    @SerializedName("award_diamond")
    var award_diamond: Int = 0,
    @SerializedName("is_double")
    var is_double: Int = 0,
    @SerializedName("count_down")
    var countDown : Int = 0

)
