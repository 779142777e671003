/*
 * Gson request body; only isIstemId gets a custom JSON key, "isistemId", while the rest keep their
 * property names.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class InsertBioProRequest (
    @SerializedName("isistemId") val isIstemId: Int,
    val description: String,
    val equipmentId: Int,
    val roomId: Int,
    val shortCode: String
)
