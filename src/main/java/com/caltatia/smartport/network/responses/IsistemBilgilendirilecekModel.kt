/*
 * Gson maps each uppercase JSON key below onto one String field of this immutable person record,
 * including contact details and a photo value; data class equality compares all eight fields.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class IsistemBilgilendirilecekModel(
    @SerializedName("USERID")
    val userId: String,
    @SerializedName("ADSOYAD")
    val fullName: String,
    @SerializedName("BOLUM")
    val department: String,
    @SerializedName("BOLUM_KODU")
    val departmentCode: String,
    @SerializedName("UNVAN")
    val title: String,
    @SerializedName("UNVAN_KODU")
    val titleCode: String,
    @SerializedName("EMAIL")
    val email: String,
    @SerializedName("PHOTO")
    val photo: String
)
