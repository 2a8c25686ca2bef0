/*
 * Inflates every generated view binding under the app theme and fails with one message listing
 * each binding that could not be built. The binding names come from the *Binding.java files under
 * src/main, read through a relative path, so the test must run with the module folder as its
 * working directory.
 */
package com.dorvatra.resultsys.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.dorvatra.resultsys.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayoutUnderTheAppTheme() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val names = File("src/main/java/com/dorvatra/resultsys/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        // The count pins how many bindings exist, so adding or removing a layout's binding means
        // updating this number.
        assertEquals(72, names.size)
        // Each binding's static inflate and getRoot are called by reflection. A success maps to
        // null and drops out. A failure is kept as the name plus the underlying cause, because a
        // reflective call wraps the real error in its cause.
        val failures = names.mapNotNull { name ->
            try {
                val binding = Class.forName("com.dorvatra.resultsys.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                binding.javaClass.getMethod("getRoot").invoke(binding)
                null
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
