/*
 * Holds one book or study-material record, which Gson fills from JSON keys such as book_name and
 * is_visible. The fields id and isBook have no SerializedName, so Gson matches them by their own
 * names.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

data class Book(
    var id: Int,
    @SerializedName("semester")
    var semester: Int,
    @SerializedName("syllabus")
    var syllabus: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("book_name")
    var name: String,
    @SerializedName("book_author")
    var author: String? = "",
    @SerializedName("type")
    var type: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("is_visible")
    var visibility: Int,
    var isBook: Boolean = true
) {
    /**
     * Builds a record that has no update time or visibility. It sets updatedAt to empty,
     * visibility to 1 and isBook to true.
     */
    constructor(
        id: Int,
        semester: Int,
        syllabus: String,
        subject: String,
        name: String,
        author: String? = "",
        type: String
    ) : this(
        id,
        semester,
        syllabus,
        subject,
        name,
        author,
        type,
        "",
        1,
        true
    )
}
