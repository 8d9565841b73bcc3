/*
 * Carries withdrawal data: balances, a nullable list of payout items and a string list. Each Item
 * lists its account types, and all classes implement Serializable so an instance can be serialized
 * whole.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithdrawBean(

    @SerializedName("diamond")
    var diamond: Int? = 0,

    @SerializedName("gold")
    var gold: Int? = 0,

    @SerializedName("item")
    var item: List<Item>?,

    @SerializedName("t3608")
    var text201:ArrayList<String> = ArrayList()

) : Serializable {
    data class Item(
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("needName")
        var needName: Int? = 0,
        @SerializedName("bank_list")
        var bankList: Any? = Any(),
        @SerializedName("account_type")
        var accountType: List<AccountType>? = listOf()
    ) : Serializable {
        data class AccountType(
            @SerializedName("code")
            var code: String? = "",
            @SerializedName("name")
            var name: String? = ""
        ) : Serializable {
            /**
             * Joins code and name with a colon, for example "A" and "B" give "A:B"; a null code
             * prints as "null".
             */
            override fun toString(): String {
                return this.code + ":" + this.name
            }
        }
    }
}
