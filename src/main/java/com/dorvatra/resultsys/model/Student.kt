/*
 * Gson maps a server student record onto these properties, storing each of the eight semesters'
 * results as a raw JSON string.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a student.
 * Primary data from server.
 */

class Student : BaseStudent() {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("student_roll")
    var studentRoll: String = ""
    @SerializedName("student_name")
    var studentName: String = ""
    /**
     * Each semester field defaults to an empty JSON object string, not an empty string.
     */
    @SerializedName("first")
    var first: String = "{}"
    @SerializedName("second")
    var second: String = "{}"
    @SerializedName("third")
    var third: String = "{}"
    @SerializedName("fourth")
    var fourth: String = "{}"
    @SerializedName("fifth")
    var fifth: String = "{}"
    @SerializedName("sixth")
    var sixth: String = "{}"
    @SerializedName("seventh")
    var seventh: String = "{}"
    @SerializedName("eighth")
    var eighth: String = "{}"
    @SerializedName("updated_at")
    var updatedAt: String? = ""
    /**
     * These fields have no SerializedName, so Gson matches them by their Kotlin field names.
     */
    var favoriteUpdatedAt: Long = 0
    var semester: Int = 0
    var subjects: MutableList<Subject>? = null
}
