/*
 * Holds one academy entry read from JSON by Gson, whose upper-case keys map onto these fields;
 * both dates default to empty strings.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class AkademiEgitimModel(
    @SerializedName("OBJECTID")
    val objectId: String,
    @SerializedName("TITLE")
    val title: String,
    @SerializedName("LINK")
    val link: String,
    @SerializedName("TYPE_AKADEMI")
    val typeAkademi: String,
    @SerializedName("START_DATE")
    val startDate: String = "",
    @SerializedName("END_DATE")
    val endDate: String = ""
)
