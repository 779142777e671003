/*
 * Gson fills workTypeId and workTypeName from JSON, and isBioMedicalRequest is derived from the
 * id.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class IsIstemIsTipiModel(
    @SerializedName("ISTIPI_ID")
    val workTypeId: Int,
    @SerializedName("ISTIPI_ADI")
    val workTypeName: String
) {
    /**
     * Has no backing field, so Gson skips it; true only when workTypeId equals 11.
     */
    val isBioMedicalRequest: Boolean
        get() = workTypeId == 11
}
