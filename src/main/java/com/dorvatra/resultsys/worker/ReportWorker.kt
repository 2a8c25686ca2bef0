/*
 * Syncs a student's reports, then their chats, from the server into the local database as a
 * background job. While the reportsDownloaded flag in SharedPrefs is false, each run fetches
 * reports and sets the flag once they are stored. After that, runs fetch only chats. Both paths
 * make a blocking Retrofit call inside the coroutine and store the returned list. They report
 * success even when the server answers with a failure, and only a thrown exception ends the work
 * as a failure.
 */
package com.dorvatra.resultsys.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface
import com.dorvatra.resultsys.utilty.SharedPrefs
import timber.log.Timber

class ReportWorker(private val context: Context, params: WorkerParameters) : CoroutineWorker(
        context,
        params
) {

    override suspend fun doWork(): Result {
        Timber.d("Report Worker Started")
        val pref = SharedPrefs.getInstance(context)
        // The prefs flag alone picks the path, so reports are fetched again on every run until one
        // of them stores a successful answer.
        return if (pref.reportsDownloaded) {
            downloadChats(pref)
        } else {
            downloadReports(pref)
        }
    }

    private fun downloadReports(pref: SharedPrefs): Result {
        val dao = StudentDatabase.getInstance(applicationContext).studentDao()
        val call = ApiClient.createService(ApiInterface::class.java).getReports("YOUR_API_KEY", pref.studentReg)

        return try {
            val response = call.execute()
            val apiResponse = response.body()
            // A null body, as when the HTTP call returns an error code, fails this check the same
            // way as a non-success status.
            if (apiResponse?.status == "success") {
                // A success answer with no list still inserts an empty list and sets the flag, so
                // reports are not asked for again.
                dao.insertReports(apiResponse.reports ?: emptyList())
                pref.reportsDownloaded = true
            } else {
                Timber.tag("ReportWorker::OnFailure").d(apiResponse?.failReason ?: response.message())
            }
            // A server-side refusal still returns success, so WorkManager does not rerun this work
            // for it.
            Result.success()
        } catch (e: Exception) {
            Timber.tag("ReportWorker::Exception").d(e)
            Result.failure()
        }
    }

    private fun downloadChats(pref: SharedPrefs): Result {
        val dao = StudentDatabase.getInstance(applicationContext).studentDao()
        // Only chats newer than the newest one stored are asked for.
        val call = ApiClient.createService(ApiInterface::class.java).getChats("YOUR_API_KEY", pref.studentReg, dao.getLastChatTimeStamp())

        return try {
            val response = call.execute()
            val apiResponse = response.body()
            // Same handling as for reports: a null body or non-success status is only logged.
            if (apiResponse?.status == "success") {
                dao.insertChats(apiResponse.chats ?: emptyList())
                pref.reportsDownloaded = true
            } else {
                Timber.tag("ReportWorker::OnFailure").d(apiResponse?.failReason ?: response.message())
            }
            Result.success()
        } catch (e: Exception) {
            Timber.d(e)
            Result.failure()
        }
    }
}
