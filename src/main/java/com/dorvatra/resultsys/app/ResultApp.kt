/*
 * Sets up process-wide services once at app start: it plants a Timber tree so every Timber log
 * call is routed to it, then initializes Joda-Time for Android with this application.
 */
package com.dorvatra.resultsys.app

import android.app.Application

import net.danlew.android.joda.JodaTimeAndroid

import timber.log.Timber

class ResultApp : Application(){

    override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashReportingTree())

        JodaTimeAndroid.init(this);
    }


    // Discards all log output.
    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { }
    }
}
