/*
 * Equipment record mapped by Gson from upper-case JSON keys; EQUIPMENT_ID parses as Int, the rest
 * as String.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class InforEnvanter (
    @SerializedName("EQUIPMENTGROUPNAME") val equipmentGroupName : String,
    @SerializedName("EQUIPMENT_ID") val equipmentId : Int,
    @SerializedName("LABEL_NO") val labelNo: String
)
