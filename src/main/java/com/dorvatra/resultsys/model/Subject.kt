/*
 * Gson maps each server subject key to a property whose name differs from the key, so renaming a
 * key means editing its annotation.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a subject.
 * Primary data from server.
 */
class Subject {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("subject_name")
    var subjectName: String = ""

    @SerializedName("subject_code")
    var subjectCode: String = ""

    /**
     * The credit can be fractional, so it is a Float.
     */
    @SerializedName("subject_credit")
    var subjectCredit: Float = 0f

    @SerializedName("subject_major")
    var subjectMajor: Int = 0

    @SerializedName("semester")
    var subjectSemester: Int = 0

    /**
     * Both this flag and is_optional arrive as integers, not JSON booleans.
     */
    @SerializedName("is_theory")
    var subjectIsTheory: Int = 0

    @SerializedName("is_optional")
    var subjectIsOptional: Int = 0

    @SerializedName("updated_at")
    var subjectUpdatedAt: String = ""

    /**
     * Grade obtained.
     * Not from server.
     */
    var subjectGrade: String = ""
}
