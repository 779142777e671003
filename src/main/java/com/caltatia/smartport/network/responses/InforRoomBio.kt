/*
 * Holds one record that Gson decodes from JSON. Each property is filled from the upper-case key in
 * its SerializedName annotation, not from its Kotlin name.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Changing a SerializedName string changes which JSON key fills that field, while renaming the
 * property alone does not.
 */
data class InforRoomBio(
    @SerializedName("BIOPRO_ID") val bioProId: Int,
    @SerializedName("LOCATION_CODE") val locationCode: String,
    @SerializedName("LOCATION_NAME") val locationName: String,
    @SerializedName("EXTERNAL_SITE_ID") val externalSiteId: String,
    @SerializedName("NODE_FULL_PATH") val nodeFullPath: String,
    @SerializedName("KONUM") val konum: String,
    @SerializedName("BOLUM") val bolum: String,
    @SerializedName("CIHAZ_ID") val cihazId: String,
    @SerializedName("CIHAZ_ADI") val cihazAdi: String,
    @SerializedName("MIRTH_STATUS") val mirthStatus: String
)
