/*
 * Holds a Gson-parsed reply whose GuideList JSON array becomes GuideModel items, alongside the
 * result flag and text.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetGuideResponse(
    @SerializedName("Result") val result : Boolean,
    @SerializedName("ResultText") val resultText : String,
    @SerializedName("GuideList") val guideList : List<GuideModel>,
)
