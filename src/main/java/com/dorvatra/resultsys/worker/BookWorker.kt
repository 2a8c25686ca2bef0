/*
 * Runs as background work that pulls book records changed since the last stored book update time
 * and saves them through StudentDao. doWork reads that time from the database, calls getBooks with
 * it, and inserts any books from a successful response.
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
import retrofit2.Response
import timber.log.Timber

class BookWorker(
    context: Context,
    params: WorkerParameters
) :
    CoroutineWorker(context, params) {

        override suspend fun doWork(): ListenableWorker.Result {

        Timber.d("Book Worker Started")

        val dao: StudentDao = StudentDatabase.getInstance(applicationContext).studentDao()
        val client: ApiInterface = ApiClient.createService(ApiInterface::class.java)

        val bookUpdateTime = dao.getBookUpdateTime()
        // "_" stands in for a missing update time
        val lastBookUpdateTime = if (bookUpdateTime.isNullOrEmpty()) "_" else bookUpdateTime

        // Only an exception thrown by the network call ends the run here with failure; an HTTP
        // error code does not throw and is handled below.
        var response: Response<ApiResponse> = try {
            client.getBooks("YOUR_API_KEY", lastBookUpdateTime)
        } catch (e: Exception) {
            Timber.d(e)
            return ListenableWorker.Result.failure()
        }

        try {
            // HTTP errors and a status other than "success" are only logged, and the run still
            // reports success; books are inserted only when the list is non-null.
            if (response.isSuccessful) {
                val apiResponse = response.body()
                if (apiResponse != null && apiResponse.status.equals("success")) {
                    if (apiResponse.books != null) {
                        apiResponse.books?.let { dao.insertBooks(it) }
                    }
                } else {
                    Timber.d(apiResponse?.failReason)
                }
            } else {
                Timber.d(response.message())
            }
        } catch (e: Exception) {
            Timber.d(e)
            return Result.failure()
        }

        return Result.success()
    }



}
