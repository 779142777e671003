/*
 * Gson maps a JSON reply that carries only a Result flag and its ResultText.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetIsIstemResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val resultText: String
)
