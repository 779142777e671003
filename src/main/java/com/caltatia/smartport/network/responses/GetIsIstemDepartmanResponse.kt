/*
 * Holds a Gson-parsed reply; the list's SerializedName binds the JSON key IsIstemDepartmanList, so
 * renaming the property leaves parsing unchanged.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetIsIstemDepartmanResponse(
    @SerializedName("Result") val result : Boolean,
    @SerializedName("ResultText") val resultText : String,
    @SerializedName("IsIstemDepartmanList") val isIstemDepartmentList : List<IsIstemDepartmanModel>
)
