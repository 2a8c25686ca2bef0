package com.dorvatra.resultsys

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.stub.ApiServer
import com.dorvatra.resultsys.utilty.SharedPrefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

private val io = Executors.newSingleThreadExecutor()

/** Runs a block off the main thread, as Room requires, and waits for it. */
fun <T> io(block: () -> T): T = io.submit(block).get()

/**
 * Lets the main looper run, moving its clock on 50 ms a turn, until [done] holds or ten seconds
 * of real time pass.
 */
fun waitFor(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

/** The first value this LiveData delivers that passes [accept]. */
fun <T> LiveData<T>.await(accept: (T?) -> Boolean = { it != null }): T? {
    var value: T? = null
    var seen = false
    val observer = androidx.lifecycle.Observer<T> { if (accept(it)) { value = it; seen = true } }
    observeForever(observer)
    waitFor { seen }
    removeObserver(observer)
    return value
}

/** The stand-in API server, started once on a free port, with ApiClient pointed at it. */
val apiServer: ApiServer by lazy {
    ApiServer.start(0).also { ApiClient.baseUrl = "http://127.0.0.1:${it.port()}/" }
}

/**
 * A fresh install with the server running: empty tables and preferences, and the manifest's
 * content providers created, as a phone does when the app starts.
 */
fun freshInstall(): Application {
    apiServer
    val app = RuntimeEnvironment.getApplication()
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    app.packageManager.getPackageInfo(app.packageName, flags).providers.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    io { StudentDatabase.getInstance(app).clearAllTables() }
    SharedPrefs.getInstance(app).getPreferenceObject()!!.edit().clear().commit()
    return app
}
