/*
 * Gson-parsed reply holding a success flag, its result text and the SDBirimlerModel entries read
 * from "SDBirimList".
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetSDBirimlerResponse (

    @SerializedName("Result")
    val result: Boolean,

    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("SDBirimList")
    val sdBirimList: List<SDBirimlerModel>
)
