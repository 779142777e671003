/*
 * Gson maps the Result, ResultText and MenuList keys, and as a plain class it gets no generated
 * equals or copy.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

class GetMenuResponse(
    @SerializedName("Result")
    val result: Boolean,
    @SerializedName("ResultText")
    val resultText: String,
    @SerializedName("MenuList")
    val menuList: MutableList<MenuModel>
)
