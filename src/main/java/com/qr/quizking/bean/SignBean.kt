/*
 * Holds the check-in payload parsed by Gson, whose coded keys t704 and t708 carry the sign title
 * and rule text.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class SignBean(
    @SerializedName("CheckInTotalReward")
    var checkInTotalReward: Int? = 0,
    @SerializedName("is_sign")
    var isSign: Int? = 0,
    @SerializedName("item")
    var item: List<Item> = listOf(),
    @SerializedName("t704")
    var signTitle: String = "",
    @SerializedName("t708")
    var signRule: String = ""

)
