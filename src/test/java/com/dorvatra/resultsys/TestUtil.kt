package com.dorvatra.resultsys

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.repository.LoginRepository
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.stub.ApiServer
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.viewmodel.LoginViewModel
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

/** The texts of the TextViews under [view] in layout order; with [shownOnly], of those on screen. */
fun texts(view: View, shownOnly: Boolean = false): List<String> = when {
    shownOnly && !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shownOnly) }
    else -> emptyList()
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
    // A new process holds no view model factory or job enqueuer bound to an earlier test's Application.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    io { StudentDatabase.getInstance(app).clearAllTables() }
    SharedPrefs.getInstance(app).getPreferenceObject()!!.edit().clear().commit()
    return app
}

/**
 * A fresh install on which the student with [regNo] (session 2016-17, NIT, cse in the server's
 * data) has logged in: the login call stores the cohort and LoginViewModel stores the student, as
 * LoginActivity does.
 */
fun loggedIn(regNo: String = "16502001001"): Application {
    val app = freshInstall()
    val dao = StudentDatabase.getInstance(app).studentDao()
    val response = LoginRepository.getInstance(dao).loginStudent(regNo, "2016-17", "NIT", "cse")
        .await { it != null && it.progress.isEmpty() }!!
    LoginViewModel(app).storeStudent(response.mStudent!!, "Northgate Institute of Technology", "cse", response.improvements)
    return app
}
