/*
 * Gson maps one menu entry here; the date, menu text, both photo values and calorie all arrive as
 * strings, unparsed.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class MenuModel(
    @SerializedName("FOOD_DATE")
    val foodDate: String,
    @SerializedName("MENU")
    val menu: String,
    @SerializedName("PHOTO_S")
    val photoSmall: String,
    @SerializedName("PHOTO_B")
    val photoBig: String,
    @SerializedName("CALORIE")
    val calorie: String
)
