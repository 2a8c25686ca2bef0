package com.dorvatra.resultsys.listener

import android.widget.ArrayAdapter
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.dorvatra.resultsys.model.Book
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.JsonItem
import com.dorvatra.resultsys.model.ResultSummary
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.SubjectCount
import com.dorvatra.resultsys.utilty.AppCache

/**
 * DashboardListener is interface that has several methods with important
 * responsibility to perform for dashboard fragment
 */
interface DashboardListener {

    /**
     * Called when a for get live data of student list
     *
     * @return livedata of student list
     */
    fun getStudentList(): LiveData<List<Student>>?

    /**
     * Called when a for get live data of student by reg number
     *
     * @param regNo - reg number of student
     * @return livedata of student
     */
    fun getStudentByRegNo(regNo: String): LiveData<Student>?

    /**
     * Used for getting list of semester
     *
     * @return livedata list of string which are semester names
     */
    fun getSemesterList(): LiveData<List<String>>

    /**
     * Used for getting list of book for given semester
     *
     * @return livedata list of book for given semester
     */
    fun getBookListBySemester(semester: Int): LiveData<List<Book>>

    /**
     * Called when sync data is clicked
     */
    fun onSyncDataClicked()

    /**
     * Used for getting book list with pagination
     *
     * @return paginated book list live data
     */
    fun getPaginatedBookList(): LiveData<PagedList<Book>>

    /**
     * Called when a calculate menu item is clicked
     *
     */
    fun onCalculateClicked()

    /**
     * Used for updating value of choosen book type
     */
    fun setBookType()

    /**
     * Used for updating value of choosen certain filter
     */
    fun setBookFilter( filter: String)

    /**
     * Used for getting semester spinner adapter
     *
     * @return livedata of spinner adapter
     */
    fun getSemesterSpinnerAdapter(): LiveData<ArrayAdapter<String>>?

    /**
     * Used for showing profile dialog for given student
     */
    fun showProfileDialog(student: Student?)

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

    /**
     * Called when a for getting average student list with pagination
     *
     * @return live data of paginated average student list
     */
    fun getPaginatedAverageStudentList(): LiveData<PagedList<Student>>

    /**
     * Called when a subject count list is needed
     *
     * @return live data of subject count list
     */
    fun getSubjectCount(): LiveData<List<SubjectCount>>

    /**
     * Called when a cache object is needed
     *
     * @return cache object
     */
    fun getCache(): AppCache?

    /**
     * Used to set value of result expected type
     */
    fun setAverageType(type: Int)

    /**
     * Used to set value of result expected filter
     */
    fun setAverageFilter(filter: String)

    /**
     * Used to set value of result expected institution
     */
    fun setAverageInstitution()

    /**
     * Used to set value of result semester
     */
    fun setResultSemester(semester: Int)

    /**
     * Used to set value of result filter
     */
    fun setResultFilter(filter: String)

    /**
     * Called when a for getting livedata of settings item json format list
     *
     * @return live data of settings item
     */
    fun getSettingsItem(): LiveData<List<JsonItem>>
}
