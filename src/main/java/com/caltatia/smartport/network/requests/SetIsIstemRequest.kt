/*
 * Request body that pairs a nullable id with an integer status.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Neither field has a default, so callers must pass workId even when it is null.
 */
data class SetIsIstemRequest(
    @SerializedName("IsIstemID")
    val workId: Int?,
    @SerializedName("Durum")
    val status: Int
)
