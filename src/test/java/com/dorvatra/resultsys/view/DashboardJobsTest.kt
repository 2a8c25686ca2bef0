/*
 * Drives the logged-in dashboard through its bottom-bar pages and dialogs, and checks the rows,
 * numbers and intents they show. Each test grants storage permissions and builds the activity. It
 * then reaches a page or dialog fragment through tab, dialog, list and search, and waits for its
 * content. tearDown takes the activity through pause, stop and destroy. The helpers poll with
 * waitFor because pages, dialogs and lists fill in after the click that opens them.
 */
package com.dorvatra.resultsys.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.dialog.CalculatorDialog
import com.dorvatra.resultsys.dialog.ProfileDialog
import com.dorvatra.resultsys.dialog.ResultDialog
import com.dorvatra.resultsys.loggedIn
import com.dorvatra.resultsys.texts
import com.dorvatra.resultsys.view.activity.DashboardActivity
import com.dorvatra.resultsys.waitFor
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File

/**
 * The tall screen lets each RecyclerView lay out all of its rows at once, which the exact child
 * counts below rely on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class DashboardJobsTest {
    private lateinit var controller: ActivityController<DashboardActivity>
    private val activity get() = controller.get()

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun dashboard() {
        // The storage permissions are granted before the activity is built, so it starts with them
        // in place.
        shadowOf(loggedIn()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits until the list is on screen with exactly the given number of children, and fails the
     * test otherwise.
     */
    private fun View.list(id: Int, rows: Int): RecyclerView {
        val list = findViewById<RecyclerView>(id)
        assertTrue(waitFor { list.isShown && list.childCount == rows })
        return list
    }

    /**
     * Keeps only the texts labelled Reg. no:, strips the label, and gives each row's registration
     * number in list order.
     */
    private fun regNos(list: RecyclerView) = texts(list).filter { it.startsWith("Reg. no: ") }.map { it.removePrefix("Reg. no: ") }

    private inline fun <reified T : DialogFragment> dialog(tag: String): View {
        var view: View? = null
        // The fragment must be found by its tag, be of type T and have created its view. The tag
        // doubles as the failure message.
        assertTrue(tag, waitFor { view = (activity.supportFragmentManager.findFragmentByTag(tag) as? T)?.view; view != null })
        return view!!
    }

    /** Taps the bottom bar's item and returns its page. */
    private fun tab(position: Int, type: String): View {
        activity.findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(position).performClick()
        var page: View? = null
        // A page counts only when its fragment's class name matches, the fragment is resumed and
        // its view is shown, so a page that exists but is not current is not taken.
        assertTrue(waitFor { page = activity.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == type && it.isResumed }?.view; page?.isShown == true })
        return page!!
    }

    private fun search(text: String) {
        val menu = activity.findViewById<Toolbar>(R.id.toolbar_custom).menu
        // The search action is expanded first so its SearchView exists; the query is then set
        // without submitting it.
        menu.performIdentifierAction(R.id.action_search, 0)
        (menu.findItem(R.id.action_search).actionView as SearchView).setQuery(text, false)
    }

    @Test
    fun homeShowsTheSummaryAndOneCardPerSemesterAndACardOpensItsSubjects() {
        dashboard()
        val home = tab(0, "HomeFragment")
        val cards = home.list(R.id.profile_recycler_view, 4)
        // The home header shows the average CGPA and both positions. Each card shows one
        // semester's obtained and highest CGPA.
        assertEquals(listOf("Average CGPA: 3.84", "1st", "1st"), listOf(R.id.average_cgpa, R.id.board_position, R.id.institute_position).map { home.text(it) })
        assertTrue(texts(cards).containsAll(listOf("2nd semester", "Obtained: 3.83 Highest: 3.83", "4th semester", "Obtained: 3.73 Highest: 3.75")))

        // The fourth card, the 4th semester with 3.73, opens the result dialog with its seven
        // subjects.
        cards.getChildAt(3).performClick()
        val result = dialog<ResultDialog>("result")
        val subjects = result.list(R.id.result_recycler_view, 7)
        assertEquals("3.73", result.text(R.id.home_student_cgpa))
        assertEquals(listOf("CSE-221", "A-"), listOf(R.id.result_subject_code, R.id.result_subject_grade).map { subjects.getChildAt(0).text(it) })
    }

    @Test
    fun semesterRankingRanksTheCohortSearchesByNameOrRegNoAndOpensAResult() {
        dashboard()
        val page = tab(1, "ResultFragment")
        val spinner = page.findViewById<PowerSpinnerView>(R.id.result_spinner)
        spinner.performClick()
        // The spinner holds eight entries, and picking position 1 fills the ranking for that
        // semester.
        spinner.getSpinnerRecyclerView().apply { waitFor { childCount == 8 } }.getChildAt(1).performClick()
        val list = page.list(R.id.student_recycler_view, 5)
        assertEquals(listOf("16502001001", "16503002001", "16502001002", "16502001003", "16503002002"), regNos(list))

        search("tanvir")
        // SQLite LIKE ignores ASCII case, so a lower-case name finds its student, and a
        // registration prefix such as 16503 matches by number.
        assertTrue(waitFor { regNos(list) == listOf("16502001002") })
        search("16503")
        assertTrue(waitFor { regNos(list) == listOf("16503002001", "16503002002") })

        // After the search the first row is 16503002001, whose result dialog shows CGPA 3.67.
        list.getChildAt(0).performClick()
        val result = dialog<ResultDialog>("result")
        result.list(R.id.result_recycler_view, 7)
        assertEquals("3.67", result.text(R.id.home_student_cgpa))
        assertEquals("Reg. no: 16503002001", result.text(R.id.home_student_reg_no))
    }

    @Test
    fun averageRankingCoversTheBoardOrTheOwnInstitutionSearchesAndOpensAProfile() {
        dashboard()
        val page = tab(2, "AverageFragment")
        val list = page.list(R.id.average_recycler_view, 5)
        assertEquals(listOf("16502001001", "16503002001", "16502001002", "16502001003", "16503002002"), regNos(list))

        // The institution radio narrows the five students to the three 16502001 registrations, and
        // the name search then works within that narrower scope.
        page.findViewById<View>(R.id.radio_institution).performClick()
        assertTrue(waitFor { list.isShown && regNos(list) == listOf("16502001001", "16502001002", "16502001003") })
        search("nusrat")
        assertTrue(waitFor { list.isShown && regNos(list) == listOf("16502001003") })

        list.getChildAt(0).performClick()
        val profile = dialog<ProfileDialog>("profile")
        profile.list(R.id.profile_recycler_view, 4)
        assertEquals("Nusrat Jahan", profile.text(R.id.home_student_name))
    }

    @Test
    fun calculatorFollowsAChangedGrade() {
        dashboard()
        repeat(2) {
            tab(0, "HomeFragment")
            activity.findViewById<Toolbar>(R.id.toolbar_custom).menu.performIdentifierAction(R.id.action_calculate, 0)
            // Opens the calculator from the toolbar by picking the second entry of the list dialog
            // through its spinner text.
            dialog<DialogFragment>("list").list(R.id.item_recycler, 8).getChildAt(1).findViewById<View>(R.id.spinnerText).performClick()

            val calculator = dialog<CalculatorDialog>("calculator")
            val rows = calculator.list(R.id.calculator_recycler_view, 7)
            // 3.83 is the second semester's CGPA, the same value its home card shows.
            assertEquals("3.83", calculator.text(R.id.cgpa_text))
            assertEquals("Digital Logic Design", rows.getChildAt(2).text(R.id.calculator_subject_name))

            rows.getChildAt(2).performClick()
            val grades = dialog<DialogFragment>("grade").findViewById<RecyclerView>(R.id.grade_recycler_view)
            assertTrue(waitFor { grades.childCount >= 4 })
            grades.getChildAt(3).findViewById<View>(R.id.model_grade_text).performClick()
            // 3.25 instead of 3.5 on 3 of 18 credits: (69 - 0.75) / 18.
            assertTrue(waitFor { calculator.text(R.id.cgpa_text) == "3.79" })
            assertEquals("B+", rows.getChildAt(2).text(R.id.calculator_grade))

            // The grade and the calculator are closed and the dashboard is recreated: the grade
            // picked next reaches the new dashboard's calculator.
            listOf("grade", "calculator").forEach { (activity.supportFragmentManager.findFragmentByTag(it) as DialogFragment).dismiss() }
            controller.recreate()
        }
    }

    @Test
    fun sharingASubjectResultSendsAJpegThroughTheFileProvider() {
        // FileProvider caches its roots statically, under the files dir of the JVM's first test;
        // a phone's process has one files dir, so the cache starts empty here.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        dashboard()
        // The second home card opens its result dialog, and the share button starts a chooser.
        tab(0, "HomeFragment").list(R.id.profile_recycler_view, 4).getChildAt(1).performClick()
        dialog<ResultDialog>("result").findViewById<View>(R.id.dialog_share_button).performClick()

        // The chooser wraps an ACTION_SEND intent whose stream URI must carry the app's
        // FileProvider authority.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/*", "com.dorvatra.resultsys.fileprovider"),
            listOf(chooser.action, send.action, send.type, uri.authority))
        // The image is written under .result in the external files dir and must not be empty.
        assertTrue(uri.path!!.endsWith(".result/ResultSys_123.jpeg"))
        assertTrue(File(activity.getExternalFilesDir(null), ".result/ResultSys_123.jpeg").length() > 0)
    }
}
