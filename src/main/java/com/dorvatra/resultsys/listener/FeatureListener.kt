package com.dorvatra.resultsys.listener

import androidx.lifecycle.LiveData
import com.dorvatra.resultsys.model.Developer
import com.dorvatra.resultsys.model.FaqItem
import com.dorvatra.resultsys.model.JsonItem
import com.dorvatra.resultsys.model.NotificationModel
import com.dorvatra.resultsys.model.Report
import com.dorvatra.resultsys.model.Student

/**
 * This is the interface that has several method which is used as call back to take action on it
 */
interface FeatureListener {

    /**
     * Called when a faq tag item is needed
     *
     * @return livedata of faq tag
     */
    fun getFaqTags(): LiveData<List<String>>?

    /**
     * Called when faq item list is needed for a tag
     *
     * @param tag - tag name
     * @return livedata of faq items list
     */
    fun getFaqByTag(tag: String?): LiveData<List<FaqItem>>

    /**
     * Called when favorite item list is needed
     *
     * @return livedata of favorite item list
     */
    fun getFavorites(): LiveData<List<Student>>

    /**
     * Called when a report item list is needed
     *
     * @return livedata of report item list
     */
    fun getReports(): LiveData<List<Report>>

    /**
     * Called when a developer item list is needed
     *
     * @return livedata of developer item list
     */
    fun getDevelopers(): LiveData<List<Developer>>

    /**
     * Called after back button is pressed
     *
     */
    fun onBackButtonPressed()


    /**
     * Called when a improvement count item is needed
     *
     * @return livedata list of improvement count pairs
     */
    fun getImprovementCounts(): LiveData<List<Pair<Int, Int>>>

    /**
     * Called when a for getting livedata of settings item json format list
     *
     * @return live data of settings item
     */
    fun getSettingsItem(): LiveData<List<JsonItem>>

    /**
     * Called when a for getting livedata of Notifications
     *
     * @return live data of notifications
     */
    fun getNotifications(): LiveData<List<NotificationModel>>
}
