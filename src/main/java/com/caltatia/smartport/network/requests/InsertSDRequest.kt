/*
 * Carries six string fields as a request body that Gson serializes to JSON.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class InsertSDRequest(
    @SerializedName("Birim")
    val unit: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Surname")
    val surName: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("EPosta")
    val eMail: String,
    @SerializedName("Mesaj")
    val message: String
)
