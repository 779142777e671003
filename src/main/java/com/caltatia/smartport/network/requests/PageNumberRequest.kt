/*
 * Wraps a single page index as a request body under the PageNumber key.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class PageNumberRequest(
    @SerializedName("PageNumber")
    val pageNumber: Int
)
