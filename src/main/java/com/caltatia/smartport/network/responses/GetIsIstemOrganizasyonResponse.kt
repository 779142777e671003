/*
 * Gson fills these properties from a JSON reply's Result, ResultText and OrganizasyonList keys: a
 * flag, its text and IsIstemOrganizasyonModel entries.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetIsIstemOrganizasyonResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("OrganizasyonList")
    val organizationList: MutableList<IsIstemOrganizasyonModel>
)
