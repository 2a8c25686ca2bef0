package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

/**
 * A report the student sent; its content is sent once and kept in no column.
 */
class Report {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("report_title")
    var reportTitle: String? = ""
    @SerializedName("report_content")
    var reportContent: String? = ""
    @SerializedName("report_tags")
    var reportTags: String? = ""
    @SerializedName("updated_at")
    var updatedAt: String? = ""
}
