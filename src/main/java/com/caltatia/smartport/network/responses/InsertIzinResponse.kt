/*
 * Gson fills a Boolean Result and its ResultText from the keys named in the annotations.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InsertIzinResponse(
    @SerializedName("Result") val result: Boolean,
    @SerializedName("ResultText") val resultText: String
)
