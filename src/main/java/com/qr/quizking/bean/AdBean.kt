/*
 * Gson-mapped ad record with a string id and an integer type, defaulting to empty and zero.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 广告
 */
data class AdBean (
    @SerializedName("id")
    var id: String = "",
    @SerializedName("type")
    var type: Int = 0

) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
