package com.qr.quizking.bean

import j.l.f.w.c

/**
 * Both amounts default to zero; draw_gold keeps the snake_case name.
 */
data class GoldDoubleBean(
    @c("gold")
    var gold: Int = 0,
    @c("draw_gold")
    var draw_gold: Int = 0
)
