/*
 * Result is a String rather than a Boolean, and ResultText is nullable, unlike most of the other
 * replies.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InsertSDResponse(
    @SerializedName("Result") val result: String,
    @SerializedName("ResultText") val resultText: String?
)
