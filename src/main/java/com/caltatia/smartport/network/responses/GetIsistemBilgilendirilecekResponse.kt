/*
 * Gson reads Result, ResultText and BilgilendirilecekList from a JSON reply, and the list lands in
 * infoPersonsList as IsistemBilgilendirilecekModel items.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class GetIsistemBilgilendirilecekResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("BilgilendirilecekList")
    val infoPersonsList: MutableList<IsistemBilgilendirilecekModel>
)
