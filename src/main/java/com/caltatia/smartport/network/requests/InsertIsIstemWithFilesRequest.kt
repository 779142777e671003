/*
 * Request body that sends a single file inline with a work entry, using the PascalCase keys given
 * in @SerializedName.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Confirmed and CCPerson serialize as JSON string arrays. FileContent is a plain String, so the
 * file's bytes must already be encoded as text before construction.
 */
data class InsertIsIstemWithFilesRequest (
    @SerializedName("OrgID") val orgId: String,
    @SerializedName("UserDepartment") val userDepartment: String,
    @SerializedName("WorkType") val workType: String,
    @SerializedName("WorkDefinition") val workDefinition: String,
    @SerializedName("Confirmed") val confirmed: ArrayList<String>,
    @SerializedName("CCPerson") val ccPerson: ArrayList<String>,
    @SerializedName("FileName") val fileName: String,
    @SerializedName("FileMimeType") val fileMimeType: String,
    @SerializedName("FileContent") val fileContent: String

)
