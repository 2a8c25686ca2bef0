/*
 * Runs as background work that fetches notifications for the stored syllabus type and saves them
 * through StudentDao. It uses the same request, check and insert order as the FAQ worker but
 * records no timestamp.
 */
package com.dorvatra.resultsys.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dorvatra.resultsys.database.StudentDao
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface
import com.dorvatra.resultsys.utilty.SharedPrefs
import retrofit2.Response
import timber.log.Timber

class NotificationWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result {

        Timber.d("Notification Worker Started")

        val sharedPrefs = SharedPrefs.getInstance(context)
        val dao: StudentDao = StudentDatabase.getInstance(applicationContext).studentDao()
        val client: ApiInterface = ApiClient.createService(ApiInterface::class.java)

        // Exceptions from reading prefs or from the network call end the run with failure before
        // any database write.
        var response: Response<ApiResponse> = try {
            val syllabusType = sharedPrefs.syllabusType
            client.getNotifications("YOUR_API_KEY", syllabusType)

        } catch (e: Exception) {
            Timber.d(e)
            return ListenableWorker.Result.failure()
        }

        try {
            if (response.isSuccessful) {
                val apiResponse = response.body()

                if (apiResponse != null && apiResponse.status.equals("success")) {
                    // A null notifications field is passed as an empty list, so
                    // insertNotifications is called on every "success" status.
                    dao.insertNotifications(apiResponse.notifications ?: emptyList())
                } else {
                    Timber.d(apiResponse?.failReason)
                }
            } else {
                // HTTP errors and non-success statuses are only logged, and the worker then
                // returns success.
                Timber.d(response.message())
            }
        } catch (e: Exception) {
            // Errors while parsing the body or during the insert return failure.
            Timber.d(e)
            return Result.failure()
        }

        return Result.success()
    }

}
