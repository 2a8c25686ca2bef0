package com.dorvatra.resultsys.listener

import com.dorvatra.resultsys.model.Student

/**
 * ResultItemClickListener is interface that has one method onResultItemSelected which is responsible for taking action based on item click result
 */
interface ResultItemClickListener {

    /**
     * Called when a result item is clicked
     * which is responsible for showing result information
     *
     * @param student - student information object
     * @param type - selected item type
     * @param semester - selected semester, -1 if none
     */
    fun onResultItemSelected(student: Student?, type: Int, semester: Int = -1)
}
