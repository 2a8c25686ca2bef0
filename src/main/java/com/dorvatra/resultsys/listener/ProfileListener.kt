package com.dorvatra.resultsys.listener

import androidx.lifecycle.LiveData
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.ResultSummary
import com.dorvatra.resultsys.model.Student

/**
 * This is the interface that has several methods which is used as call back to take action on item
 */
interface ProfileListener {

    /**
     * Called when a item is clicked and result for student need to load
     *
     * @param student - student object
     * @param position - student position
     */
    fun onProfileItemClicked(student: Student?, position: Int)

    /**
     * Called when a share button is clicked
     *
     * @param student - student object
     */
    fun onShareClicked(student: Student?)

    /**
     * Called when a favorite button is clicked
     *
     * @param student - student object
     */
    fun onFavoriteClicked(student: Student?)

    /**
     * Called when a item is clicked from favorite list
     *
     * @param regNo - student registration number
     */
    fun onFavoriteToggled(regNo: String?)

    /**
     * Called when a for getting live data object for retrieving grades than certain value
     *
     * @return livedata of highest result expected values
     */
    fun getHighestGrades(): LiveData<Highest>?

    /**
     * Called when a for get result object for given student
     * and highest result expected object
     *
     * @param student - current student
     * @param highest - expected results
     * @return live data of result summary list
     */
    fun getResultFromObject(student: Student?, highest: Highest): LiveData<List<ResultSummary>>?

}
