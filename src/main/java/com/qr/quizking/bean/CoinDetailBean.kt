/*
 * Gson model for a top-level JSON array, where each element's snake_case keys map onto one
 * CoinDetailBeanItem.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList lets Gson deserialize a bare JSON array straight into this type.
 */
class CoinDetailBean : ArrayList<CoinDetailBean.CoinDetailBeanItem>() {
    /**
     * All parameters have defaults, so absent keys stay zero or empty.
     */
    data class CoinDetailBeanItem(
        @SerializedName("created_at")
        var createdAt: Int = 0,
        @SerializedName("is_double")
        var isDouble: Int = 0,
        @SerializedName("num")
        var num: Int = 0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("title")
        var title: String = ""
    )
}
