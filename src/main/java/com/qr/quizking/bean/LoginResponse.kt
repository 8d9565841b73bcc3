/*
 * Maps a login reply through Gson; token and isNew have no defaults, so direct construction must
 * supply both.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("draw_gold") var drawGold: Int = 0,
    @SerializedName("gold") var gold: Int = 0,
    @SerializedName("token") var token: String,
    @SerializedName("is_new") var isNew: Int
)
