/*
 * Holds one person record: id, name, department and title with their codes, email and photo. Gson
 * reads each field from the upper-case key in its SerializedName, so a property can be renamed
 * freely while each key string must match the server.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class YoneticiIzinListModel(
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
