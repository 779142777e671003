/*
 * Gson fills the two names and the numeric ID from the upper-case JSON keys in SerializedName.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class SDBirimlerModel(
    @SerializedName("BIRIM_ADI")
    val departmentName : String,
    @SerializedName("BIRIM_KISA_ADI")
    val departmentShortName : String,
    @SerializedName("ID")
    val id : Int
)
