/*
 * Gson fills this record from DETAY_DEGER and DETAY_TANIM; equality compares both strings.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class IzinTipiModel(
    @SerializedName("DETAY_DEGER")
    val detailValue: String,
    @SerializedName("DETAY_TANIM")
    val detailDefination: String
)
