/*
 * Gson-mapped reply that carries a success flag, its message text and the AkademiEgitimModel
 * entries.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

class GetAkademiEgitimListResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("AkademiEgitimList")
    val akademiEgitimList: List<AkademiEgitimModel>
)
