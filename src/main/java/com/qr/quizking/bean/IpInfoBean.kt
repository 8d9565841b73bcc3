/*
 * Holds location fields that Gson reads from an IP lookup JSON response, with keys matching the
 * property names.
 */
package com.qr.quizking.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable, so callers must handle null as well as the empty-string default.
 */
data class IpInfoBean(
    @SerializedName("country")
    var country: String? = "",
    @SerializedName("countryCode")
    var countryCode: String? = "",
    @SerializedName("region")
    var region: String? = "",
    @SerializedName("regionName")
    var regionName: String? = "",
    @SerializedName("timezone")
    var timezone: String? = "",
    @SerializedName("query")
    var query: String? = ""
)
