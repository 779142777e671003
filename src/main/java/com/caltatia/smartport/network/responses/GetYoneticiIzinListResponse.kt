/*
 * Gson-parsed reply holding a success flag, result text and YoneticiIzinListModel entries read
 * from the "IzinPersonList" key.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetYoneticiIzinListResponse (
    @SerializedName("Result")
    val result: Boolean,

    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("IzinPersonList")
    val izinPersonList: List<YoneticiIzinListModel>
)
