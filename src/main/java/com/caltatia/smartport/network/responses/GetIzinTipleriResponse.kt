/*
 * Gson maps the Result, ResultText and IzinTipiList keys, but Result is held as a String here, not
 * a Boolean.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetIzinTipleriResponse(
    @SerializedName("Result")
    val result: String,
    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("IzinTipiList")
    val izinTipiList: MutableList<IzinTipiModel>
)
