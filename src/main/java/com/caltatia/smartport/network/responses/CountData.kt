/*
 * Non-null badge counts per category, read by Gson from JSON keys such as AkademiCount into
 * English-named properties.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class CountData(
    @SerializedName("AkademiCount")
    val academyCount: Int,
    @SerializedName("BildiriCount")
    val notificationCount: Int,
    @SerializedName("HaberCount")
    val newsCount: Int,
    @SerializedName("DuyuruCount")
    val announcementCount: Int
)
