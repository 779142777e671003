/*
 * Gson-parsed reply with a result flag, its text and a DuyuruModel list; as a plain class it
 * compares by identity.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

class GetDuyuruResponse(
    @SerializedName("Result") val result : Boolean,
    @SerializedName("ResultText") val resultText : String,
    @SerializedName("DuyuruList") val duyuruList : List<DuyuruModel>,
)
