/*
 * Holds one branch record that Gson maps from upper-case JSON keys, with its status kept as a raw
 * string.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class FacilityBio(
    @SerializedName("SUBEKODU")
    val subeKodu: Int,
    @SerializedName("SUBEADI")
    val subeAdi: String,
    @SerializedName("SUBEKISAKOD")
    val subeKisaKod: String,
    @SerializedName("DURUM")
    val durum: String
){
    /**
     * True only when durum is exactly "1"; any other string yields false.
     */
    val isBioProActive: Boolean
        get() = durum == "1"
}
