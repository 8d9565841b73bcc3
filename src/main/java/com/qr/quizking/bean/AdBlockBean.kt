/*
 * Holds Gson-parsed google_block_at as a Long, left at 0 when the JSON omits it.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdBlockBean (
    @SerializedName("google_block_at")
    var google_block_at: Long = 0
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
