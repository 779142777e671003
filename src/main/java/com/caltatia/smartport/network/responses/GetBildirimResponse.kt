/*
 * Gson-mapped reply that carries a success flag, message text and BildirimList entries exposed as
 * notificationList.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetBildirimResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("BildirimList")
    val notificationList: List<BildirimModel>
)
