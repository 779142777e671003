/*
 * Gson maps the HasResult flag and two texts, Message and MessageDetail, which are declared
 * nullable and may decode as null.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InsertErrorLogResponse(
    @SerializedName("HasResult") val hasResult: Boolean,
    @SerializedName("Message") val message: String?,
    @SerializedName("MessageDetail") val messageDetail: String?
)
