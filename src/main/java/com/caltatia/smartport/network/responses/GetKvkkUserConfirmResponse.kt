/*
 * Gson maps the CONFIRM_COUNT, IP_ADDRESS and USER_ID keys onto these properties, and only
 * ipAddress is declared nullable.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetKvkkUserConfirmResponse(
    @SerializedName("CONFIRM_COUNT")
    val confirmCount: Int,
    @SerializedName("IP_ADDRESS")
    val ipAddress: String?,
    @SerializedName("USER_ID")
    val userId: Int
)
