/*
 * Gson decodes a reply into a Boolean Result flag and its ResultText.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InsertBioProResponse(
    @SerializedName("Result") val result: Boolean,
    @SerializedName("ResultText") val resultText: String
)
