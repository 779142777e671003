/*
 * Gson fills both String fields from the USERID and ADSOYAD keys.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class OnaylayacakListModel(
    @SerializedName("USERID")
    val userId : String,
    @SerializedName("ADSOYAD")
    val adSoyad : String
)
