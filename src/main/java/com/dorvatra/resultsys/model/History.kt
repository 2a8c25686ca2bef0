package com.dorvatra.resultsys.model

/**
 * One remembered login; the login screen offers the most used ones.
 */
class History {
    var id: Int = 0
    var regNo: String? = ""
    var session: String? = ""
    var institution: String? = ""
    var institutionShort: String? = ""
    var syllabus: Int = 0
    var sessionCount: Int = 0
}
