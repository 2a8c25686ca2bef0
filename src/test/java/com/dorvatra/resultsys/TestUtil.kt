package com.dorvatra.resultsys

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

private val io = Executors.newSingleThreadExecutor()

/** Runs a block off the main thread, as Room requires, and waits for it. */
fun <T> io(block: () -> T): T = io.submit(block).get()

/** Lets the main looper run until [done] holds or ten seconds pass. */
fun waitFor(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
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
