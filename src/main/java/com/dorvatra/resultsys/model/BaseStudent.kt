/*
 * An open base class for student fields: Gson fills the annotated ones from the named JSON keys,
 * and the rest keep their defaults unless set elsewhere.
 */
package com.dorvatra.resultsys.model

import com.google.gson.annotations.SerializedName
import java.util.TreeMap

/**
 * BaseStudent class represents some duplicate field of student class
 */
open class  BaseStudent {
    @SerializedName("student_reg")
    var studentReg: String = ""

    @SerializedName("board_position")
    var boardPosition: Int = 0

    @SerializedName("institute_position")
    var institutionPosition: Int = 0

    @SerializedName("student_institution")
    var studentInstitution: String = ""

    //camel case student name
    var studentNameCamel: String = ""

    var favorite: Int = 0

    var rank: Int = 0

    /**
     * A TreeMap keeps entries sorted by key, so iterating it yields results in key order; it stays
     * null until assigned.
     */
    var resultDataMap: TreeMap<String, String>? = null

    @SerializedName("student_session")
    var studentSession: String = ""

    var generalSemester: String? = ""

    @SerializedName("average_cgpa")
    var averageCgpa: Double = 0.0

    var cgpa: String = ""
    var resultFound = true

    //end duplicate fields
}
