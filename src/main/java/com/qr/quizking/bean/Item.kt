/*
 * Holds one entry parsed by Gson, with each property bound to the snake_case JSON key named in its
 * annotation.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("day") var day: Int = 0,
    @SerializedName("icon") var icon: Int = 0,
    @SerializedName("is_sign") var isSign: Int = 0,
    @SerializedName("is_today") var isToday: Int = 0,
    @SerializedName("reward_amount") var rewardAmount: Int = 0,
    @SerializedName("reward_item") var rewardItem: Int = 0
)
