/*
 * Runs as background work that downloads FAQs for the syllabus type saved in SharedPrefs at login
 * and stores them through StudentDao. doWork reads the syllabus type, calls getFaqs, inserts the
 * returned FAQs, and stamps the time of the last fetch that reported success.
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

class FaqWorker(private val context: Context, params: WorkerParameters) : CoroutineWorker(context, params){
    override suspend fun doWork(): Result {

        Timber.d("Faq Worker Started")

        val sharedPrefs = SharedPrefs.getInstance(context)
        val dao: StudentDao = StudentDatabase.getInstance(applicationContext).studentDao()
        val client: ApiInterface = ApiClient.createService(ApiInterface::class.java)

        // syllabusType is read inside the try, so a failure while reading it is caught and returns
        // failure in the same way as a network error.
        var response: Response<ApiResponse> = try {
            val syllabusType = sharedPrefs.syllabusType
            client.getFaqs("YOUR_API_KEY", syllabusType)
        } catch (e: Exception) {
            Timber.d(e)
            return ListenableWorker.Result.failure()
        }

        try {
            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse != null && apiResponse.status.equals("success")) {
                    if (apiResponse.faqs != null) {
                        apiResponse.faqs?.let { dao.insertFaqs(it) }
                    }
                    // The timestamp is written whenever the status is "success", even when faqs is
                    // null and nothing was inserted; it is stored in epoch milliseconds.
                    sharedPrefs.lastFaqUpdateTime = System.currentTimeMillis()
                } else {
                    Timber.d(apiResponse?.failReason)
                }
            } else {
                // A non-2xx response is only logged and still ends in success, leaving the stored
                // timestamp unchanged.
                Timber.d(response.message())
            }
        } catch (e: Exception) {
            Timber.d(e)
            return Result.failure()
        }

        return Result.success()
    }
}
