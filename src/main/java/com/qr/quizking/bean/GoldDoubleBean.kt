package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName as c

/**
 * Both amounts default to zero; draw_gold keeps the snake_case name.
 */
data class GoldDoubleBean(
    @c("gold")
    var gold: Int = 0,
    @c("draw_gold")
    var draw_gold: Int = 0
)
