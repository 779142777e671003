/*
 * Same JSON keys as IzinTipiModel in reverse order; Gson matches fields by key name.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class IzinYakinListModel(
    @SerializedName("DETAY_TANIM")
    val detailDefination: String,
    @SerializedName("DETAY_DEGER")
    val detailValue: String
)
