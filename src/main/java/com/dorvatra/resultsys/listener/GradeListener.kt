package com.dorvatra.resultsys.listener

/**
 * GradeListener is interface that has several methods with important
 * responsibility to perform for grade handler for profile fragment
 */
interface GradeListener {

    /**
     * Used for updating calculated grade based on certain criteria
     */
    fun onGradeUpdate(key: String, value: String)

    /**
     * Used for calculating grade based on certain criteria
     */
    fun onGradeClicked(subject: String,grade: String)
}
