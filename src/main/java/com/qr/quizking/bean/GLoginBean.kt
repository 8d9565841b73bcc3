/*
 * Gson maps login response keys onto these nullable strings; absent keys keep the empty-string
 * defaults, while an explicit JSON null yields null.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

data class GLoginBean(
    @SerializedName("auth_id")
    var authId: String? = "",
    @SerializedName("auth_type")
    var authType: String? = "",
    @SerializedName("avatar")
    var avatar: String? = "",
    @SerializedName("nickname")
    var nickname: String? = "",
    @SerializedName("email")
    val email: String? = ""
)
