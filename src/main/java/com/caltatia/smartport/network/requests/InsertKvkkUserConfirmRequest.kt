/*
 * Gson body carrying only a device id, sent under the key DeviceId.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class InsertKvkkUserConfirmRequest(
    @SerializedName("DeviceId")
    val deviceId: String
)
