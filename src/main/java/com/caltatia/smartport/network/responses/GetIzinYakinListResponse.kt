/*
 * Gson maps the Result, ResultText and YakinList keys, and the list is a read-only List of
 * IzinYakinListModel.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetIzinYakinListResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("YakinList")
    val yakinList: List<IzinYakinListModel>
)
