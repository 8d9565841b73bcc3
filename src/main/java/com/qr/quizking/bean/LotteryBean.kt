/*
 * Gson maps a lottery reply into this holder, which nests a list of Item entries under the item
 * key.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Property names need not match the keys: lotteryRule reads t1002, and count_down is a Long.
 */
data class LotteryBean (
    @SerializedName("is_sign") var isSign: Int = 0,
    @SerializedName("is_video") var isVideo: Int = 0,
    @SerializedName("item") var item: List<Item> = listOf(),
    @SerializedName("lottery_num") var lotteryNum: Int = 0,
    @SerializedName("position") var position: Int = 0,
    @SerializedName("DrawVideoOrInsert") var drawVideoOrInsert: Int = 0,
    @SerializedName("count_down") var count_down: Long = 0,
    @SerializedName("t1002") var lotteryRule: String = "",
    @SerializedName("lottery_num_today") var lotteryNumToday: Int = 0
)
