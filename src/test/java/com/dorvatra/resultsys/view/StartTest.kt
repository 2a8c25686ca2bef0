/*
 * Robolectric tests that open the app through its launch intent on SplashActivity and check which
 * activity the splash starts next. The app from freshInstall goes to LoginActivity, with the
 * session marked as loaded in SharedPrefs. The app from loggedIn goes to DashboardActivity.
 */
package com.dorvatra.resultsys.view

import android.app.Application
import com.dorvatra.resultsys.freshInstall
import com.dorvatra.resultsys.loggedIn
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.view.activity.DashboardActivity
import com.dorvatra.resultsys.view.activity.LoginActivity
import com.dorvatra.resultsys.view.activity.SplashActivity
import com.dorvatra.resultsys.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Starts the launcher activity and returns the class of the activity it goes on to. */
    private fun launch(app: Application): String? {
        // The double bang fails the test at once if the package declares no launcher activity,
        // since getLaunchIntentForPackage then returns null.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: String? = null
        // The class name is saved inside the block because Robolectric's nextStartedActivity
        // removes the intent it returns, so a second read would miss it.
        waitFor { next = shadowOf(splash).nextStartedActivity?.component?.className; next != null }
        return next
    }

    @Test
    fun aFreshInstallReachesLoginAfterTheUpdateCheckAndSessionLoad() {
        val app = freshInstall()
        assertEquals(LoginActivity::class.java.name, launch(app))
        assertTrue(SharedPrefs.getInstance(app).isSessionLoaded)
    }

    @Test
    fun aLoggedInStudentReachesTheDashboard() {
        assertEquals(DashboardActivity::class.java.name, launch(loggedIn()))
    }
}
