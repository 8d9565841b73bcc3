package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName as c

/**
 * All fields default to empty strings; email is the only read-only one.
 */
data class GLoginBean(
    @c("auth_id")
    var authId: String? = "",
    @c("auth_type")
    var authType: String? = "",
    @c("avatar")
    var avatar: String? = "",
    @c("nickname")
    var nickname: String? = "",
    @c("email")
    val email: String? = ""
)
