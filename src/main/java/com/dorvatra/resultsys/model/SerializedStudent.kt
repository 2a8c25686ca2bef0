/*
 * Flat holder of one student's computed result, rank and positions, with per-subject results in a
 * key-sorted map.
 */
package com.dorvatra.resultsys.model

import java.util.TreeMap

class SerializedStudent {

    var studentName: String = ""
    var studentRegNo: String = ""
    var studentInstitution: String = ""
    var semester: Int = 0
    var rank: Int = 0
    var resultData: String = ""
    var type: String = "cse"
    var cgpa: String = "0.00"
    var averageCgpa: Double = 0.0
    var boardPosition: Int = 0
    var institutePosition: Int = 0
    /**
     * TreeMap keeps the subject keys sorted, and it stays null until filled.
     */
    var resultDataMap: TreeMap<String, String>? = null

}
