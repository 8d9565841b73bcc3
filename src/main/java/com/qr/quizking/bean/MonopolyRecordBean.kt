/*
 * Parses a top-level JSON array straight into a list, because the class extends ArrayList of its
 * item type.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

class MonopolyRecordBean : ArrayList<MonopolyRecordBean.MonopolyRecordBeanItem>(){
    /**
     * Each array element becomes one item, and absent keys stay 0.
     */
    data class MonopolyRecordBeanItem(
        @SerializedName("created_at")
        var createdAt: Int = 0,
        @SerializedName("is_double")
        var isDouble: Int = 0,
        @SerializedName("num")
        var num: Int = 0,
        @SerializedName("type")
        var type: Int = 0
    )
}
