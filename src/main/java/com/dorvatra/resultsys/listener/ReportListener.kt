package com.dorvatra.resultsys.listener

import androidx.fragment.app.DialogFragment
import com.dorvatra.resultsys.model.Report

/**
 * This is the interface that has onReportClicked method which is used as call back to get report object
 */
interface ReportListener {

    /**
     * Called when a report item is clicked
     *
     * @param report - Which object clicked
     */
    fun onReportClicked(report: Report?)

    /**
     * Onclick listener for add report button clicked
     */
    fun onReportAddClicked()

    /**
     * Called when a report is added
     *
     * @param dialog - dialog the report was added from
     * @param report - added report
     * @param email - email of the reporter
     */
    fun onReportAdded(dialog: DialogFragment, report: Report, email: String)
}
