/*
 * Holds a Gson-parsed reply whose IsTipiList JSON array becomes IsIstemIsTipiModel items,
 * alongside the result flag and text.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetIsIstemIsTipiResponse(
    @SerializedName("Result") val result : Boolean,
    @SerializedName("ResultText") val resultText : String,
    @SerializedName("IsTipiList") val isTipiList : List<IsIstemIsTipiModel>
)
