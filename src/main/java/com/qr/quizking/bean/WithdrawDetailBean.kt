/*
 * Models a JSON array of withdrawal records that Gson reads directly into this list, mapping each
 * element's keys, snake_case ones included, onto item properties.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

class WithdrawDetailBean : ArrayList<WithdrawDetailBean.WithdrawDetailBeanItem>() {
    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and a key absent from
     * the JSON keeps its default.
     */
    data class WithdrawDetailBeanItem(
        @SerializedName("company")
        var company: String = "",
        @SerializedName("created_at")
        var createdAt: Int = 0,
        @SerializedName("money")
        var money: Double = 0.0,
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("account")
        var account: String = "",
        @SerializedName("error_msg")
        var errorMsg: String = "",
        @SerializedName("title")
        var title: String = ""
    )
}
