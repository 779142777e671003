/*
 * Gson maps HasResult plus Message and MessageDetail, both declared nullable, so either may be
 * null.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InsertMobileAppUserResponse(
    @SerializedName("HasResult") val hasResult: Boolean,
    @SerializedName("Message") val message: String?,
    @SerializedName("MessageDetail") val messageDetail: String?
)
