/*
 * Pair of strings mapped by Gson from the JSON keys KONUMADI and KONUM.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InforFloorBio (
    @SerializedName("KONUMADI") val konumAdi: String,
    @SerializedName("KONUM") val konum: String
)
