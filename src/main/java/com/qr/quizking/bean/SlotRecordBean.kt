/*
 * Parses a top-level JSON array of slot records straight into a list, because the class itself
 * extends ArrayList.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

class SlotRecordBean : ArrayList<SlotRecordBean.SlotRecordBeanItem>(){
    data class SlotRecordBeanItem(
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
