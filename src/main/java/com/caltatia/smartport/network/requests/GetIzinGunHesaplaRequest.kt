/*
 * Carries a type id plus start and end hours and dates, all as strings, under the upper-case Gson
 * keys named in the annotations.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Hours and dates are plain strings, so this class checks neither their format nor that the start
 * comes before the end.
 */
data class GetIzinGunHesaplaRequest (@SerializedName("IZINTIP") val id:String,
                                     @SerializedName("BASKISASAAT") val startHour:String,
                                     @SerializedName("BITKISASAAT") val endHour:String,
                                     @SerializedName("BASKISATARIH") val startDate:String,
                                     @SerializedName("BITKISATARIH") val endDate:String)
