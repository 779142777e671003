/*
 * Gson maps the Result, ResultText and OnaylayacakList keys, and unlike the other responses the
 * text property keeps the capitalised name ResultText.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetOnaylayacakListResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val ResultText: String,
    @SerializedName("OnaylayacakList")
    val appPersonsLists: MutableList<OnaylayacakListModel>

)
