/*
 * Gson fills this immutable record from a JSON object's DEPT_ID and DEPTMAN keys.
 */
package com.caltatia.smartport.network.responses

import com.google.gson.annotations.SerializedName

data class IsIstemDepartmanModel(
    @SerializedName("DEPT_ID")
    val departmentId: Int,
    @SerializedName("DEPTMAN")
    val department: String
)
