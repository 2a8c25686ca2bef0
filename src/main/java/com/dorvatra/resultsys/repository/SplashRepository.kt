/*
 * Turns two Retrofit calls made at splash time into LiveData and passes through the DAO's last
 * book update time. Retrofit callbacks run on the main thread, so checkAppUpdate and the failure
 * paths set values directly. The success path of getSessionData stores sessions and institutions
 * in a background coroutine and posts the response only after both inserts have run, so an
 * observer that sees it can read the tables straight away.
 */
package com.dorvatra.resultsys.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvatra.resultsys.BuildConfig
import com.dorvatra.resultsys.database.StudentDao
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.model.Session
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Update check and the session and institution lists for the splash screen.
 */
class SplashRepository private constructor(private val dao: StudentDao) {

    /**
     * The service is bound to whatever Retrofit client ApiClient holds when this repository is
     * built; a later change of ApiClient.baseUrl does not reach this instance.
     */
    private val apiInterface: ApiInterface =
        ApiClient.createService(ApiInterface::class.java)

    /**
     * Emits the server's answer as it is, or null when the call fails.
     */
    fun checkAppUpdate(): LiveData<ApiResponse> {
        val data: MutableLiveData<ApiResponse> = MutableLiveData()
        // The installed version code and name go to the server as query values; for a non-2xx
        // reply Retrofit's body() is null, so observers see null then as well.
        apiInterface.checkAppUpdate("YOUR_API_KEY", BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)
            .enqueue(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                    data.value = response.body()
                }

                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    Timber.d(t)
                    data.value = null
                }
            })
        return data
    }

    /**
     * On success the sessions and institutions are stored, then the response is posted with a
     * non-empty progress. Anything else emits a response whose progress is empty.
     */
    fun getSessionData(sourceType: Int): LiveData<ApiResponse> {
        val data: MutableLiveData<ApiResponse> = MutableLiveData()
        apiInterface.getSessionData("YOUR_API_KEY", sourceType)
            .enqueue(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                    val apiResponse = response.body()
                    // Only a body whose status is exactly "success" is stored; a missing body or
                    // any other status takes the else branch.
                    if (apiResponse != null && apiResponse.status == "success") {
                        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, off
                        // the main thread as Room requires, which is why the result is posted with
                        // postValue instead of being set.
                        GlobalScope.launch {
                            val sessions = ArrayList<Session>()
                            // Each session string from the server is wrapped in a Session row; a
                            // null list stores an empty list.
                            apiResponse.sessions?.forEach { sessions.add(Session(it)) }
                            dao.insertSessions(sessions)
                            apiResponse.institutions?.let { dao.insertInstitutions(it) }
                            apiResponse.progress = "Sessions loaded"
                            data.postValue(apiResponse)
                        }
                    } else {
                        Timber.d(apiResponse?.failReason)
                        // A non-success body reaches observers unchanged, and a missing one is
                        // replaced by a new ApiResponse so that observers never receive null here.
                        data.value = apiResponse ?: ApiResponse()
                    }
                }

                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    Timber.d(t)
                    data.value = ApiResponse()
                }
            })
        return data
    }

    fun getLastBookUpdateTime(): LiveData<String> {
        return dao.getLastBookUpdateTime()
    }

    companion object {
        /**
         * Each call builds a new repository around the given dao and keeps it in this field.
         */
        private lateinit var repository: SplashRepository

        @JvmStatic
        fun getInstance(dao: StudentDao): SplashRepository {
            repository = SplashRepository(dao)
            return repository
        }
    }
}
