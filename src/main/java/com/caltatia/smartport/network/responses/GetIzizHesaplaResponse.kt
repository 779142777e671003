/*
 * Gson maps Result and ResultText, and the IzinGun value is held as a String in dayCount.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetIzizHesaplaResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("IzinGun")
    val dayCount: String
)
