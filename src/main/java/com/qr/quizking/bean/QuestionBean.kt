package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 题目
 */
data class QuestionBean(

    @SerializedName("number")
    var number : Int? = 0 ,

    @SerializedName("title")
    var title : String? = "" ,

    @SerializedName("content")
    var content : List<String>? = listOf()

): Serializable
