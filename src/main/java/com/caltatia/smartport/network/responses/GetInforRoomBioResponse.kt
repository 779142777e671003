/*
 * Gson maps the JSON keys Result, ResultText and Data onto this reply, turning the Data array into
 * InforRoomBio items.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetInforRoomBioResponse(
    @SerializedName("Result") val result : Boolean,
    @SerializedName("ResultText") val ResultText : String,
    @SerializedName("Data") val data : List<InforRoomBio>
)
