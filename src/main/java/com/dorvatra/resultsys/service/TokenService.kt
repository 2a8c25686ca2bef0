package com.dorvatra.resultsys.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import timber.log.Timber

/**
 * Sends the device token, with the student id and either the last sync time or the app version,
 * to the API server as queued background work.
 */
class TokenService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val appVersion = if (intent.hasExtra("app_version")) intent.getIntExtra("app_version", 0) else null
        val call = ApiClient.createService(ApiInterface::class.java).updateToken(
            "YOUR_API_KEY",
            intent.getStringExtra("token"),
            intent.getIntExtra("id", 0),
            intent.getStringExtra("last_sync"),
            appVersion
        )
        try {
            val apiResponse = call.execute().body()
            if (apiResponse?.status == "success") {
                Timber.d("Token updated")
            } else {
                Timber.d(apiResponse?.failReason)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    companion object {
        private const val JOB_ID = 1001

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, TokenService::class.java, JOB_ID, intent)
        }
    }
}
