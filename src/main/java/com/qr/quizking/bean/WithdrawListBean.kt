/*
 * Models a JSON array of withdrawal options that Gson fills directly into this list. Each
 * element's keys map onto an item through its SerializedName annotations, and numeric flags arrive
 * as Int, not Boolean.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList lets a top-level JSON array deserialize into this type without a wrapper
 * object.
 */
class WithdrawListBean : ArrayList<WithdrawListBean.WithdrawListBeanItem>() {
    /**
     * With every parameter defaulted, Gson can use the no-arg constructor, so omitted keys stay 0,
     * 0.0 or empty string.
     */
    data class WithdrawListBeanItem(
        @SerializedName("country")
        var country: Int = 0,
        @SerializedName("diamond")
        var diamond: Int = 0,
        @SerializedName("examine")
        var examine: Int = 0,
        @SerializedName("gold")
        var gold: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("money")
        var money: Double = 0.0,
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("wallet")
        var wallet: Int = 0,
        @SerializedName("company")
        var company: String = "",
        @SerializedName("needname")
        var needname: Int = 0,
        @SerializedName("select")
        var select: Int = 0,
        @SerializedName("canWithdraw")
        var canWithdraw: Int = 0,
        @SerializedName("luckynum")
        var luckyNum: Int = 0
    )
}
