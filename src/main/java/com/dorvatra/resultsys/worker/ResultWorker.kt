/*
 * Fetches student records changed since the newest stored result update, gives each a camel-case
 * name, saves the signed-in student's record to prefs and inserts them all into the database. The
 * Retrofit call is enqueued rather than executed, and its callbacks complete a CompletableDeferred
 * that doWork awaits. The worker's outcome is therefore whatever the callback sets. A network
 * failure asks WorkManager to retry, while a non-success answer or a missing list still ends as
 * success.
 */
package com.dorvatra.resultsys.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.Utility
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ResultWorker(private val context: Context, params: WorkerParameters) : CoroutineWorker(
        context,
        params
) {
    override suspend fun doWork(): Result {
        Timber.d("Result Worker Started")
        val pref = SharedPrefs.getInstance(context)
        val dao = StudentDatabase.getInstance(applicationContext).studentDao()
        // May be null, and it is passed to the request unchanged.
        val lastUpdateTime: String? = dao.getLastResultUpdateTime()

        val call = ApiClient.createService(ApiInterface::class.java);
        // enqueue returns at once and the callbacks run later, so the worker waits for done: it
        // succeeds once the answer is handled and the students are stored, and a failed call is
        // retried.
        val done = CompletableDeferred<Result>()
        call.updateStudents(pref.studentId, "YOUR_API_KEY", lastUpdateTime).enqueue(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                val apiResponse = response.body()
                // A null body also lands here, and it is logged and treated as success without a
                // retry.
                if (apiResponse?.status != "success") {
                    Timber.d(apiResponse?.failReason)
                    done.complete(Result.success())
                } else {
                    // When the list is present, let returns the launched Job, which is not null,
                    // so the elvis branch below runs only when students is null.
                    apiResponse.students?.let { students ->
                        GlobalScope.launch {
                            // Keep the record of the signed-in student in prefs
                            val studentReg = pref.studentReg
                            var studentByReg: Student? = null
                            // Every student is renamed before the insert so the stored rows carry
                            // the camel-case name; if several match the signed-in registration,
                            // the last one wins.
                            for (student in students) {
                                student.studentNameCamel = Utility.getCamelCase(student.studentName)
                                if (student.studentReg == studentReg) {
                                    studentByReg = student
                                }
                            }
                            studentByReg?.let {
                                pref.setStudent(studentByReg)
                            }
                            dao.insertStudents(students)
                            // Completing only after the insert keeps the worker from finishing
                            // before the rows are written.
                            done.complete(Result.success())
                        }
                    } ?: done.complete(Result.success())
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                Timber.d(t)
                // Only transport failures, such as no network or a timeout, reach this callback,
                // and they are the one case that reschedules the work.
                done.complete(Result.retry())
            }
        })
        // Suspends until one of the completion points above fires.
        return done.await()
    }
}
