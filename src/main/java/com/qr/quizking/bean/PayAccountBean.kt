package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 账户信息
 */
data class PayAccountBean(
	@SerializedName("account")
	var account: String = "",
	@SerializedName("name")
	var name: String = "",
	@SerializedName("bank_code")
	var bankCode: String = "",
    @SerializedName("account_type")
    var accountType: String = "",
    @SerializedName("document_id")
    var documentId: String = ""
) : Serializable
