/*
 * Tests the dashboard's drawer, books, favourites, dialog restoration and background scheduling by
 * building real activities and services under Robolectric. Every DashboardActivity built through
 * dashboard, or added to screens, is recorded and destroyed after its test. JobQueue records the
 * work intents enqueued with the JobScheduler in a companion list shared by all tests, so the
 * scheduling test clears it before counting. rows, click and shown wait for RecyclerView rows or
 * fragments to appear, since lists and dialogs fill in after the click that triggers them.
 */
package com.dorvatra.resultsys.view

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.await
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.dialog.BookDialog
import com.dorvatra.resultsys.dialog.CalculatorDialog
import com.dorvatra.resultsys.dialog.ListDialog
import com.dorvatra.resultsys.dialog.ProfileDialog
import com.dorvatra.resultsys.dialog.ResultDialog
import com.dorvatra.resultsys.io
import com.dorvatra.resultsys.loggedIn
import com.dorvatra.resultsys.texts
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface
import com.dorvatra.resultsys.service.TokenService
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.view.activity.DashboardActivity
import com.dorvatra.resultsys.view.activity.FeatureActivity
import com.dorvatra.resultsys.view.activity.LoginActivity
import com.dorvatra.resultsys.view.activity.SplashActivity
import com.dorvatra.resultsys.waitFor
import com.dorvatra.resultsys.worker.FaqWorker
import com.dorvatra.resultsys.worker.NotificationWorker
import com.dorvatra.resultsys.worker.ReportWorker
import com.dorvatra.resultsys.worker.ResultWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowToast

/**
 * The height qualifier gives the drawer and dialog lists room to lay out their rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DrawerJobsTest.JobQueue::class], qualifiers = "h1600dp")
class DrawerJobsTest {

    /** Robolectric's JobScheduler drops enqueued work; this keeps it so the test can run it as the system would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class JobQueue : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        /**
         * The superclass schedules the job as usual, and the work item's intent is also recorded
         * so the test can run it later.
         */
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { works.add(work.intent) }

        companion object {
            /**
             * Kept in the companion, so it outlives each shadow instance and each test; callers
             * clear it before use.
             */
            val works = mutableListOf<Intent>()
        }
    }

    private val screens = mutableListOf<ActivityController<DashboardActivity>>()

    /**
     * The optional intent lets a test open the dashboard with the intent that the splash screen
     * started.
     */
    private fun dashboard(intent: Intent? = null) = Robolectric.buildActivity(DashboardActivity::class.java, intent).also { screens += it }.setup().get()

    /** Destroys the dashboards, as the system does once they finish, so none outlives its test with the shared dialogs on it. */
    @After
    fun close() = screens.apply { forEach { it.pause().stop().destroy() } }.clear()

    /** The laid-out rows of the RecyclerView [id] under [root]. */
    private fun rows(root: () -> View?, id: Int): List<View> {
        var rv: RecyclerView? = null
        // Re-finds the list on every poll, because the root view or the list may appear late, and
        // stops once it has at least one laid-out row.
        waitFor { rv = root()?.findViewById(id); (rv?.childCount ?: 0) > 0 }
        return (0 until rv!!.childCount).map { rv!!.getChildAt(it) }
    }

    private fun rows(activity: FragmentActivity, id: Int) = rows({ activity.window.decorView }, id)

    /**
     * Clicks the first row in which any text contains the given text.
     */
    private fun List<View>.click(text: String) = first { row -> texts(row).any { text in it } }.performClick()

    private inline fun <reified T> FragmentActivity.shown(): T {
        // Returns the first fragment of type T once any such fragment is attached.
        waitFor { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun FragmentActivity.tab(position: Int) = findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(position).performClick()

    @Test
    fun aSemesterTileOpensItsBooksUnderSubjectHeadingsAndSearchFiltersThem() {
        val app = loggedIn()
        // The splash is started with the launcher intent, and the intent it starts next is handed
        // to the dashboard, as a real launch would do.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        // The books must be stored before the dashboard opens, so that the books page has data to
        // show.
        assertTrue(waitFor { io { StudentDatabase.getInstance(app).studentDao().getBookUpdateTime() } != null })

        val activity = dashboard(next)
        // Tab 3 is the books page; its first semester tile opens the BookDialog.
        activity.tab(3)
        rows(activity, R.id.semester_recycler).first().performClick()
        val dialog = activity.shown<BookDialog>()
        // Subject heading rows, with their codes, are mixed with the book rows under them, so each
        // row is read from whichever text view it has.
        val shown = rows({ dialog.view }, R.id.book_list_recycler)
            .map { (it.findViewById<TextView>(R.id.book_subject_name) ?: it.findViewById(R.id.book_name)).text.toString() }
        assertEquals(listOf("Structured Programming (CSE-112)", "Programming in C", "Discrete Mathematics (CSE-114)", "Discrete Structures"), shown)

        // Typing into the search view switches to a list of matching books and hides the semester
        // tiles.
        activity.findViewById<TextView>(R.id.book_search_view).text = "Data"
        val found = rows(activity, R.id.book_recycler).map { it.findViewById<TextView>(R.id.book_subject).text.toString() }
        assertEquals(listOf("Data Structures (CSE-121)"), found)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.semester_recycler).visibility)
    }

    @Test
    fun aLikeInTheProfileOrResultDialogIsListedUnderFavouritesAndAnUnlikeRemovesIt() {
        val dao = StudentDatabase.getInstance(loggedIn()).studentDao()
        // Waits for the favourites to hold exactly these registrations, in this order.
        fun favourites(regs: List<String>) = dao.getFavorites().await { list -> list?.map { it.studentReg } == regs }
        val activity = dashboard()
        activity.tab(2)
        rows(activity, R.id.average_recycler_view).click("16502001002")
        val profile = activity.shown<ProfileDialog>()
        // The profile's like button adds the student to the favourites.
        profile.requireView().findViewById<View>(R.id.profile_favorite_button).performClick()
        assertNotNull(favourites(listOf("16502001002")))

        rows({ profile.view }, R.id.profile_recycler_view).first().performClick()
        val like = activity.shown<ResultDialog>().requireView().findViewById<View>(R.id.dialog_favorite_button)
        // The first tap in the result dialog removes the student, who is already liked, and the
        // second tap adds them back. The button therefore toggles the same favourite flag the
        // profile set.
        like.performClick()
        assertNotNull(favourites(emptyList()))
        like.performClick()
        assertNotNull(favourites(listOf("16502001002")))

        rows(activity, R.id.drawer_recycler).click("Favourites")
        // The drawer item only starts FeatureActivity, so the test builds that activity from the
        // started intent.
        val feature = Robolectric.buildActivity(FeatureActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val listed = rows(feature, R.id.favorites_recycler).single()
        assertTrue(texts(listed).any { "16502001002" in it })
        // Unliking from the favourites screen also removes the row from its list.
        listed.findViewById<View>(R.id.favorite_button).performClick()
        assertNotNull(favourites(emptyList()))
        assertTrue(waitFor { feature.findViewById<RecyclerView>(R.id.favorites_recycler).childCount == 0 })
    }

    @Test
    fun dialogsOpenWhenTheDashboardIsRecreatedComeBackAndTheOldOnesAreLetGo() {
        loggedIn()
        val screen = Robolectric.buildActivity(DashboardActivity::class.java).also { screens += it }.setup()
        var activity = screen.get()
        // The fourth home card opens its result dialog before the activity is recreated.
        rows(activity, R.id.profile_recycler_view)[3].performClick()
        activity.shown<ResultDialog>()
        // After the recreate, the restored ResultDialog must show its seven subjects and CGPA 3.73
        // again.
        activity = screen.recreate().get()
        val result = activity.shown<ResultDialog>()
        assertEquals(7, rows({ result.view }, R.id.result_recycler_view).size)
        assertEquals("3.73", result.requireView().findViewById<TextView>(R.id.home_student_cgpa).text.toString())
        result.dismiss()

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar_custom)
        waitFor { toolbar.menu.findItem(R.id.action_calculate) != null }
        toolbar.menu.performIdentifierAction(R.id.action_calculate, 0)
        val list = activity.shown<ListDialog>()
        // The first entry of the list dialog opens the calculator.
        rows({ list.view }, R.id.item_recycler).first().findViewById<View>(R.id.spinnerText).performClick()
        activity.shown<CalculatorDialog>()
        activity.tab(3)
        rows(activity, R.id.semester_recycler).first().performClick()
        val books = activity.shown<BookDialog>()
        // Log out shows a confirmation dialog tagged dialog, which stays open across the next
        // recreate.
        rows(activity, R.id.drawer_recycler).click("Log out")
        waitFor { activity.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        activity = screen.recreate().get()
        // The calculator, books and confirmation dialogs must all come back with their views.
        assertTrue(waitFor { listOf("calculator", "books", "dialog").all { activity.supportFragmentManager.findFragmentByTag(it)?.view != null } })
        // The ListDialog and BookDialog getInstance calls no longer return the instances from
        // before the recreate.
        assertNotSame(list, ListDialog.getInstance())
        assertNotSame(books, BookDialog.getInstance())
    }

    @Test
    fun eachDrawerItemDoesWhatItSays() {
        val app = loggedIn()
        val prefs = SharedPrefs.getInstance(app)
        var activity = dashboard()
        val items = rows(activity, R.id.drawer_recycler)
        // Each drawer item starts FeatureActivity with its type extra, from 1001 to 1005.
        for ((title, type) in listOf("Improvements" to 1001, "Favourites" to 1002, "Notifications" to 1003, "FAQ" to 1004, "Reports" to 1005)) {
            items.click(title)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(FeatureActivity::class.java.name, started.component?.className)
            assertEquals(type, started.getIntExtra("type", 0))
        }
        // With checkActivities on, starting an intent that no activity resolves fails, and the app
        // reports that failure as a toast.
        shadowOf(app).checkActivities(true)
        items.click("Rate the app") // no store app: nothing opens and the app is not marked rated
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.hasRated)
        // Registers an activity that handles market URIs, so the rate intent now resolves.
        val store = ComponentName("com.example.store", "com.example.store.Details")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        items.click("Rate the app")
        assertEquals("market://details?id=com.dorvatra.resultsys", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(prefs.hasRated)
        // Turned off again so later starts are recorded without needing a resolving activity.
        shadowOf(app).checkActivities(false)
        rows(activity, R.id.drawer_recycler).click("Coming soon")
        assertEquals("This feature is under development", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.nav_settings).performClick()
        // The settings button starts the feature screen with type 1009.
        assertEquals(1009, shadowOf(activity).nextStartedActivity.getIntExtra("type", 0))

        activity.findViewById<View>(R.id.nav_info).performClick()
        // The info button shows a popup window; its About item starts type 1007 and closes the
        // popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        rows({ popup.contentView }, R.id.pop_up_recycler).click("About")
        assertEquals(1007, shadowOf(activity).nextStartedActivity.getIntExtra("type", 0))
        assertFalse(popup.isShowing)
        activity.findViewById<View>(R.id.nav_info).performClick()
        rows({ popup.contentView }, R.id.pop_up_recycler).click("Exit")
        // Waits for the confirmation dialog tagged dialog and taps its confirm button.
        fun confirm(on: FragmentActivity) {
            waitFor { on.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
            on.supportFragmentManager.findFragmentByTag("dialog")!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        }
        confirm(activity)
        // Confirming Exit finishes the dashboard.
        assertTrue(activity.isFinishing)

        activity = dashboard()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar_custom)
        waitFor { toolbar.menu.findItem(R.id.action_calculate) != null }
        toolbar.menu.performIdentifierAction(R.id.action_calculate, 0)
        // Opens the calculator through the list dialog's first entry, then waits for its CGPA to
        // fill in before closing it.
        rows({ activity.supportFragmentManager.findFragmentByTag("list")?.view }, R.id.item_recycler).first().findViewById<View>(R.id.spinnerText).performClick()
        val calculator = activity.shown<CalculatorDialog>()
        assertTrue(waitFor { calculator.view?.findViewById<TextView>(R.id.cgpa_text)?.text.isNullOrEmpty() == false })
        calculator.dismiss()
        rows(activity, R.id.drawer_recycler).click("Log out")
        confirm(activity)
        var next: Intent? = null
        // Confirming Log out starts LoginActivity, clears the logged-in pref and deletes the
        // stored student.
        assertTrue(waitFor { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(LoginActivity::class.java.name, next!!.component?.className)
        assertFalse(prefs.isLoggedIn)
        assertNull(io { StudentDatabase.getInstance(app).studentDao().getSingleStudent("16502001001") })
        // The emptied tables do not show the closed calculator again.
        assertFalse(waitFor { calculator.isAdded })
    }

    @Test
    fun theDashboardStartsResultSyncTheReportChainAndTheTokenUploadOnceAnHour() {
        val app = loggedIn()
        val prefs = SharedPrefs.getInstance(app)
        prefs.deviceToken = "device-token-1" // kept from an earlier fetch: offline the fetch fails
        val manager = WorkManager.getInstance(app)
        val workers = listOf(ReportWorker::class.java, NotificationWorker::class.java, FaqWorker::class.java, ResultWorker::class.java)
        // WorkManager tags every request with its worker's class name, so this counts all requests
        // ever enqueued for each worker.
        fun counts() = workers.map { manager.getWorkInfosByTag(it.name).get().size }
        val before = counts()
        val api = ApiClient.createService(ApiInterface::class.java)
        // The probe's response reports how many tokens the server holds, and the upload should
        // raise that number by one.
        fun tokensOnServer() = api.updateToken("k", "probe", -1, null, null).execute().body()!!.total
        val tokens = tokensOnServer()
        // Cleared because the recorded list may still hold intents from earlier tests.
        JobQueue.works.clear()

        dashboard()
        // The first dashboard enqueues one run of each of the four workers.
        assertTrue(waitFor { counts() == before.map { it + 1 } })
        // The first dashboard also enqueues exactly one TokenService job, carrying the stored
        // token and the student id.
        val upload = JobQueue.works.single()
        assertEquals(TokenService::class.java.name, upload.component?.className)
        assertEquals("device-token-1", upload.getStringExtra("token"))
        assertEquals(prefs.studentId, upload.getIntExtra("id", 0))
        val service = Robolectric.buildService(TokenService::class.java).create().get()
        // onHandleWork is protected, so it is invoked by reflection with the recorded intent, as
        // the scheduler would.
        TokenService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, upload)
        assertEquals(tokens + 1, tokensOnServer())

        dashboard()
        // A second dashboard within the hour adds no report work and no token job, while the
        // result worker is enqueued on every start.
        assertFalse(waitFor { counts()[0] > before[0] + 1 })
        assertEquals(before[3] + 2, counts()[3])
        assertEquals(1, JobQueue.works.size)
        // 3,700,000 ms is 61 min 40 s, just over an hour, so the next dashboard finds the hour has
        // passed.
        prefs.syncTimeStamp = System.currentTimeMillis() - 3_700_000L
        dashboard()
        // The third dashboard enqueues the report worker and the token upload again.
        assertTrue(waitFor { counts()[0] == before[0] + 2 && JobQueue.works.size == 2 })
    }
}
