/*
 * Holds a Gson-parsed reply whose HaberList JSON array becomes HaberModel items, alongside the
 * result flag and text.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetHaberResponse(
    @SerializedName("Result") val result : Boolean,
    @SerializedName("ResultText") val resultText : String,
    @SerializedName("HaberList") val haberList : List<HaberModel>,
)
