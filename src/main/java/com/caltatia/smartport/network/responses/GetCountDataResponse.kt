/*
 * Holds a Gson-parsed reply: a result flag, its accompanying text, and a single CountData object.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetCountDataResponse(
    @SerializedName("Result") val result : Boolean,
    @SerializedName("ResultText") val resultText : String,
    @SerializedName("CountData") val countData : CountData,
)
