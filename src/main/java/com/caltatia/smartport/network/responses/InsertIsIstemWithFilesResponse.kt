/*
 * Gson fills Result and ResultText, plus the isistemID key, which is typed as a String rather than
 * a number.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InsertIsIstemWithFilesResponse(
    @SerializedName("Result") val result: Boolean,
    @SerializedName("ResultText") val resultText: String,
    @SerializedName("isistemID") val isIstemId: String
)
