/*
 * Gives the splash screen LiveData for an app update check, session data selected by sourceType,
 * and the last book update time. The repository is fetched once in init from the student DAO, and
 * each method forwards straight to it.
 */
package com.dorvatra.resultsys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.repository.SplashRepository

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: SplashRepository

    init {
        repository = SplashRepository.getInstance(
            StudentDatabase.getInstance(application).studentDao()
        )
    }

    fun checkAppUpdate(): LiveData<ApiResponse> {
        return repository.checkAppUpdate()
    }

    fun getSessionData(sourceType: Int): LiveData<ApiResponse> {
        return repository.getSessionData(sourceType)
    }

    fun getLastBookUpdateTime(): LiveData<String> {
        return repository.getLastBookUpdateTime()
    }
}
