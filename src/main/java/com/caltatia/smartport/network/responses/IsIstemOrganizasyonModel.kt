/*
 * Gson fills this read-only record from a JSON object's ID and TAM_AD keys.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class IsIstemOrganizasyonModel(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("TAM_AD")
    val fullName: String
)
