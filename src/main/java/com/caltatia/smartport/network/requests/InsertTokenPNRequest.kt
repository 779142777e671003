/*
 * Request body that pairs a device id with three integer fields for Gson.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Only announcement has no default of 0, so every caller must pass it.
 */
data class InsertTokenPNRequest (
    @SerializedName("DEVICEID")
    val deviceId: String,

    @SerializedName("HABER")
    val news: Int = 0,

    @SerializedName("BILDIRI")
    val notification: Int = 0,

    @SerializedName("DUYURU")
    val announcement: Int
)
