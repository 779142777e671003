/*
 * Result is a String here, not a Boolean, so callers compare its text instead of testing a flag.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InsertKvkkUserConfirmResponse(
    @SerializedName("Result") val result: String,
    @SerializedName("ResultText") val resultText: String
)
