/*
 * Serves login and cached results data. Sessions, institutions and histories are read straight
 * from StudentDao, and histories are written on a background coroutine. Login goes through the
 * Retrofit ApiInterface. On success, the response's students, highest and subjects are written to
 * the database off the main thread before the LiveData is set a second time, so observers see
 * progress first and the final response afterwards. Instances come from getInstance, which takes
 * the DAO.
 */
package com.dorvatra.resultsys.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvatra.resultsys.database.StudentDao
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.History
import com.dorvatra.resultsys.model.Institution
import com.dorvatra.resultsys.model.Session
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.Subject
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface
import com.dorvatra.resultsys.utilty.Utility

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class LoginRepository private constructor(private val dao: StudentDao) {

    /**
     * Created when the repository is constructed, so each getInstance call also builds a new
     * service.
     */
    private val apiInterface: ApiInterface =
        ApiClient.createService(ApiInterface::class.java)

    fun getSessions(): LiveData<List<Session>> {
        return dao.getSessions()
    }

    fun getInstitutions(): LiveData<List<Institution>> {
        return dao.getInstitutions()
    }

    /**
     * Returns synchronously, unlike the LiveData readers, so the DAO call runs on whichever thread
     * calls this method.
     */
    fun getHistory(regNo: String): History? {
        return dao.getHistory(regNo)
    }

    fun getHistories(regNo: String): LiveData<List<History>> {
        return dao.getHistoriesByRegNo(regNo)
    }

    val histories: LiveData<List<History>>
        get() = dao.getHistories()

    /**
     * Returns before the insert has run, so a read made right after may not see the new row yet.
     */
    fun updateHistory(history: History) {
        GlobalScope.launch {
            dao.insertHistory(history)
        }
    }

    /**
     * On success the LiveData emits twice: first with progress "Processing results", then with ""
     * once students, highest and subjects are stored (or at once when the body has no students). A
     * missing body or a failure emits null. A non-success body is emitted unchanged.
     */
    fun loginStudent(
        regNo: String,
        session: String?,
        institution: String,
        syllabus: String
    ): LiveData<ApiResponse?> {
        val data: MutableLiveData<ApiResponse?> = MutableLiveData()

        apiInterface.loginStudent(
            "YOUR_API_KEY",
            regNo,
            session,
            institution,
            syllabus,
            27
        )
            .enqueue(object : Callback<ApiResponse?> {
                override fun onResponse(
                    call: Call<ApiResponse?>,
                    response: Response<ApiResponse?>
                ) {
                    val apiResponse = response.body()
                    if (apiResponse != null) {
                        if (apiResponse.status == "success") {
                            apiResponse.progress = "Processing results"
                            // Set on the main thread, so observers read it before the coroutine
                            // below changes the same object.
                            data.value = apiResponse

                            // The first value lets the UI show progress while caching runs off the
                            // main thread.
                            GlobalScope.launch {
                                val students = apiResponse.students
                                // When students is null nothing is stored, and the second value is
                                // posted without a student.
                                if (students != null) {
                                    // Every student gets a camel-case copy of its name. The one
                                    // whose studentReg equals the login regNo becomes mStudent; if
                                    // several match, the last one wins, and if none matches,
                                    // mStudent is left as it was.
                                    for (student in students) {
                                        student.studentNameCamel =
                                            Utility.getCamelCase(student.studentName)
                                        if (student.studentReg == regNo) {
                                            apiResponse.mStudent = student
                                        }
                                    }
                                    // These run in this order inside the coroutine. Highest and
                                    // subjects are skipped when null, and none of the three is
                                    // written when students is null.
                                    insertStudents(students)
                                    insertHighest(apiResponse.highest)
                                    insertSubjects(apiResponse.subjects)
                                }
                                apiResponse.progress = ""
                                data.postValue(apiResponse)
                            }
                        } else {
                            data.value = apiResponse
                        }
                    } else {
                        data.value = null
                    }
                }

                // Network and conversion failures are logged and then reported the same way as a
                // missing body.
                override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                    Timber.d(t)
                    data.value = null
                }
            })
        return data
    }

    private fun insertHighest(highest: Highest?) {
        if (highest != null) {
            dao.insertHighest(highest)
        }
    }

    private fun insertStudents(students: List<Student>) {
        dao.insertStudents(students)
    }

    private fun insertSubjects(subjects: List<Subject>?) {
        if (subjects != null) {
            dao.insertSubjects(subjects)
        }
    }

    companion object {
        private lateinit var repository: LoginRepository
        @JvmStatic
        fun getInstance(dao: StudentDao): LoginRepository {
            repository = LoginRepository(dao)
            return repository
        }
    }
}
