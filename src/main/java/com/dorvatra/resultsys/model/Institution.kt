/*
 * Pairs an institution's id and name with a string that is read from the key institution_blob.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

data class Institution(
    @SerializedName("id")
    var id: Int,
    @SerializedName("institution_name")
    var institutionName: String,
    @SerializedName("institution_blob")
    var institutionBlob: String
)
