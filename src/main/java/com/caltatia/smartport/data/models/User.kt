/*
 * Maps a JSON user record onto Kotlin properties through Gson, binding each upper-case wire key to
 * its property by SerializedName.
 */
package com.caltatia.smartport.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only announcement is declared var, so it alone can be reassigned after parsing. birthDay stays
 * the raw JSON string, because no date parsing happens here.
 */
data class User(
        @SerializedName("LDAPUSER_ID") val ldapUserId: Int,
        @SerializedName("AD") val firstName: String,
        @SerializedName("SOYAD") val lastName: String,
        @SerializedName("DOGUM_TARIHI") val birthDay: String,
        @SerializedName("CINSIYET") val gender: String,
        @SerializedName("LOKASYON") val location: String,
        @SerializedName("BOLUM") val department: String,
        @SerializedName("UNVAN") val title: String,
        @SerializedName("TELKOD") val phoneCode: String,
        @SerializedName("TELNO") val phoneNo: String,
        @SerializedName("E_POSTA") val email: String,
        @SerializedName("PHOTO") val photoUrl: String,
        @SerializedName("HABER") val news: Int,
        @SerializedName("DUYURU") var announcement: Int,
        @SerializedName("BILDIRI") val notice: Int,
        @SerializedName("VERSIYON") val version: Int,
        @SerializedName("PHONEBOOK_AUTH") val phoneBookAuth: String
)
