/*
 * Gson fills a Boolean Result and its ResultText from the keys in the SerializedName annotations.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InsertTokenPNResponse(
    @SerializedName("Result") val result: Boolean,
    @SerializedName("ResultText") val resultText: String
)
