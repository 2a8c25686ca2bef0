/*
 * Robolectric tests open FeatureActivity for a logged-in student on several screens and check what
 * each shows against the stub server and the local database that the app's workers fill:
 * improvements, notifications, FAQ, reports with their chat, about, and settings. open records
 * every activity controller it builds, so that @After can destroy them all and reset night mode
 * before the next test. The dialog helpers treat a tagged DialogFragment as shown only while it is
 * resumed. row scrolls a list so that the wanted view holder exists before it is read. Much of the
 * data arrives asynchronously, so nearly every check is polled with waitFor.
 */
package com.dorvatra.resultsys.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.adapter.ImprovementAdapter
import com.dorvatra.resultsys.await
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.io
import com.dorvatra.resultsys.loggedIn
import com.dorvatra.resultsys.model.Chat
import com.dorvatra.resultsys.texts
import com.dorvatra.resultsys.notification.FirebaseService
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.view.activity.FeatureActivity
import com.dorvatra.resultsys.waitFor
import com.dorvatra.resultsys.worker.FaqWorker
import com.dorvatra.resultsys.worker.NotificationWorker
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FeatureJobsTest {
    /**
     * These are getters, so each access looks up the current Robolectric application and its
     * database again instead of keeping a stored instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = StudentDatabase.getInstance(app).studentDao()
    /**
     * Controllers of every screen built by open, kept so that close can tear them down.
     */
    private val screens = mutableListOf<ActivityController<FeatureActivity>>()

    /** FeatureActivity as DashboardActivity starts it for a drawer item. */
    private fun open(type: Int, intent: Intent = Intent(app, FeatureActivity::class.java).putExtra("feature", 1)
        .putExtra("type", type)) = Robolectric.buildActivity(FeatureActivity::class.java, intent).also { screens += it }.setup().get()

    /** Destroys the screens, so that a night mode change recreates none of them, and leaves day mode on. */
    @After
    fun close() {
        // Each controller goes through pause, stop and destroy. The list is then cleared, so the
        // settings test's own call to close is not repeated on the same screens by @After.
        screens.apply { forEach { it.pause().stop().destroy() } }.clear()
        // setDefaultNightMode is process-wide, so day mode is set again here after a test that may
        // have switched it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * A dialog counts as shown only while its fragment is resumed. Before it resumes or after it
     * pauses on dismissal, this returns null.
     */
    private fun FeatureActivity.dialog(tag: String): View? =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.isResumed }?.view

    private fun <T : View> FeatureActivity.inDialog(tag: String, id: Int): T {
        assertTrue(waitFor { dialog(tag) != null })
        return dialog(tag)!!.findViewById(id)
    }

    /**
     * Scrolling first makes the adapter bind position i. findViewHolderForAdapterPosition returns
     * null for rows that are not laid out, so the helper waits for the holder.
     */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        waitFor { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Sends a raw down then up at (1,1) so that the switch receives the tap through its touch
     * handling instead of through performClick.
     */
    private fun tap(v: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }

    /**
     * Enqueues a single run of the worker. Callers then wait on the database for the rows it
     * stores.
     */
    private fun runWorker(worker: Class<out ListenableWorker>) =
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(worker))

    @Test
    fun improvementsShowTheSixImprovementsBySemester() {
        loggedIn("16502001003")
        val list = open(1001).findViewById<RecyclerView>(R.id.improvements_recycler)
        assertTrue(waitFor { list.isShown && list.childCount > 0 })
        // Only the text before the first space of each shown row is kept. The list therefore pairs
        // semester labels with counts, and 1 + 1 + 1 + 3 gives the six improvements.
        assertEquals(listOf("1st", "1", "2nd", "1", "3rd", "1", "4th", "3"), texts(list, shownOnly = true).map { it.substringBefore(" ") })
        assertEquals(0, ImprovementAdapter().itemCount) // no rows before a list is given
    }

    @Test
    fun notificationsShowWhatTheWorkerStored() {
        loggedIn()
        val list = open(1003).findViewById<RecyclerView>(R.id.notification_recycler)
        // The worker runs after the screen is open, so the list must pick up rows stored later.
        // Every stored title and every content must appear.
        runWorker(NotificationWorker::class.java)
        val stored = dao.getNotifications().await { !it.isNullOrEmpty() }!!
        assertTrue(waitFor { texts(list, shownOnly = true).containsAll(stored.flatMap { listOf(it.notificationTitle, it.notificationContent) }) })
    }

    @Test
    fun faqShowsTheTagsTheirQuestionsAndExpandsAnAnswer() {
        loggedIn()
        runWorker(FaqWorker::class.java)
        // The FAQ worker runs before the screen opens. The test waits until the stored tag list is
        // non-empty and then expects the screen to show those tags in the same order.
        val tags = dao.getFaqTags().await { !it.isNullOrEmpty() }!!
        val screen = open(1004)
        val tagList = screen.findViewById<RecyclerView>(R.id.tag_recycler)
        val questions = screen.findViewById<RecyclerView>(R.id.questions_recycler)
        assertTrue(waitFor { texts(tagList, shownOnly = true) == tags })
        // Clicks the first two tags in turn. Each click must replace the question list with the
        // FAQ titles stored for that tag.
        for (i in 0..1) {
            row(tagList, i).findViewById<View>(R.id.model_tag_title).performClick()
            val faqs = dao.getFaqByTag(tags[i]).await { !it.isNullOrEmpty() }!!
            assertTrue(waitFor { texts(questions, shownOnly = true) == faqs.map { it.faqTitle } })
        }
        // After the loop the questions still belong to tags[1], so expanding the first row must
        // reveal that FAQ's stored answer.
        row(questions, 0).findViewById<View>(R.id.expandable_layout).performClick()
        val answer = dao.getFaqByTag(tags[1]).await()!![0].faqContent!!
        assertTrue(waitFor { texts(questions, shownOnly = true).contains(answer) })
    }

    @Test
    fun aReportIsPostedAndListedAndItsChatSendsAndShowsAReply() {
        loggedIn()
        val screen = open(1005)
        screen.findViewById<View>(R.id.report_fab).performClick()
        for ((id, text) in listOf(R.id.report_user_email to "s@example.org", R.id.report_title to "Grade missing",
                R.id.report_content to "cse111 shows no grade")) screen.inDialog<EditText>("report", id).setText(text)
        screen.inDialog<View>("report", R.id.submit_button).performClick()
        val reports = screen.findViewById<RecyclerView>(R.id.report_recycler)
        // Submitting must close the report dialog and add the new title to the report list.
        assertTrue(waitFor { screen.dialog("report") == null && texts(reports, shownOnly = true).contains("Grade missing") })

        row(reports, 0).performClick()
        val chats = screen.inDialog<RecyclerView>("chat", R.id.chats_recycler)
        // The chat opened from the report row starts with the report's content as a message.
        assertTrue(waitFor { texts(chats, shownOnly = true).contains("cse111 shows no grade") })
        screen.inDialog<EditText>("chat", R.id.chat_box).setText("Any news?")
        screen.inDialog<View>("chat", R.id.chat_send_button).performClick()
        // Finds the chat row whose only shown text is exactly the given message and returns its
        // not-sent icon. It returns null while that row is absent, so the polls wait for the row
        // first.
        fun notSentIcon(text: String) = (0 until chats.childCount).map { chats.getChildAt(it) }
            .firstOrNull { texts(it, shownOnly = true) == listOf(text) }?.findViewById<View>(R.id.not_sent_icon)
        assertTrue(waitFor { notSentIcon("Any news?")?.isShown == false })

        // A reply push for the stored report's id is delivered while its chat is open and must
        // appear in that chat.
        val reportId = dao.getReports().await { !it.isNullOrEmpty() }!![0].id
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notification_type", "reply"); putString("chat_id", "900001")
            putString("report_id", "$reportId"); putString("chat_body", "We are checking it")
        }))
        assertTrue(waitFor { texts(chats, shownOnly = true).contains("We are checking it") })

        // A failed send leaves its row stored unsent; a tap sends it again, once, and a sent one stays put.
        val api = ApiClient.createService(ApiInterface::class.java)
        // Each probe posts a chat to the server, and the id it gets back serves as a running count
        // of the chats there.
        fun chatsOnServer() = api.addNewChat(reportId, "k", "16502001001", "probe", 0).execute().body()!!.chat!!.id
        // Inserted straight into the database with isSent false, as a failed send would leave it,
        // so the row shows its not-sent icon.
        io { dao.insertChat(Chat().apply { chatBody = "Sent while offline"; chatTimestamp = System.currentTimeMillis(); this.reportId = reportId; isSent = false }) }
        assertTrue(waitFor { notSentIcon("Sent while offline")?.isShown == true })
        val before = chatsOnServer()
        (notSentIcon("Any news?")!!.parent as View).findViewById<View>(R.id.chat_text).performClick()
        notSentIcon("Sent while offline")!!.performClick()
        assertTrue(waitFor { notSentIcon("Sent while offline")?.isShown == false })
        // One id goes to the second probe and one to the single resend. Tapping the already-sent
        // "Any news?" row must add nothing.
        assertEquals(before + 2, chatsOnServer())
    }

    @Test
    fun aboutListsTheDevelopersAndOpensMailAndThePage() {
        loggedIn()
        val screen = open(1007)
        assertTrue(waitFor { texts(screen.findViewById(R.id.about_recycler), shownOnly = true).contains("ResultSys team") })
        screen.findViewById<View>(R.id.contact_email).performClick()
        val mail = shadowOf(screen).nextStartedActivity
        // The mail link must use ACTION_SENDTO with a mailto: URI for the contact address.
        assertEquals(Intent.ACTION_SENDTO to "mailto:" + screen.getString(R.string.contact_email), mail.action to mail.dataString)
        screen.findViewById<View>(R.id.contact_facebook).performClick()
        val page = shadowOf(screen).nextStartedActivity
        // The page link must open exactly the URL text shown in the url_facebook view.
        assertEquals(Intent.ACTION_VIEW to screen.findViewById<TextView>(R.id.url_facebook).text.toString(), page.action to page.dataString)
    }

    @Test
    fun settingsSaveNameAndEmailApplyTheColourSchemeAndEachSwitchFlipsItsOwnSetting() {
        val prefs = SharedPrefs.getInstance(loggedIn())
        var screen = open(1009)
        var list = screen.findViewById<RecyclerView>(R.id.settings_recycler)
        // Settings rows 1 and 2 each open an input dialog. The confirmed value must appear in the
        // row and in the saved prefs.
        for ((position, value) in listOf(1 to "Rafi", 2 to "rafi@example.org")) {
            row(list, position).performClick()
            screen.inDialog<EditText>("input", R.id.dialog_input_box).setText(value)
            screen.inDialog<View>("input", R.id.confirm_button).performClick()
            assertTrue(waitFor { texts(row(list, position), shownOnly = true).contains(value) })
        }
        assertEquals("Rafi" to "rafi@example.org", prefs.nickName to prefs.userEmail)

        row(list, 3).performClick() // avatar: the picker shows the four avatars
        val avatars = screen.inDialog<RecyclerView>("color_scheme", R.id.dialog_grid_recycler)
        // The picker must hold four avatars, with the last one shown.
        assertTrue(waitFor { avatars.childCount == 4 && row(avatars, 3).findViewById<View>(R.id.grid_circle_image_view).isShown })
        row(avatars, 1).findViewById<View>(R.id.grid_circle_image_view).performClick()
        // After the tap, only the second avatar shows its selection indicator.
        assertTrue(waitFor { (0..3).map { row(avatars, it).findViewById<View>(R.id.grid_circle_image_selector_indicator).isShown } == listOf(false, true, false, false) })
        screen.inDialog<View>("color_scheme", R.id.confirm_button).performClick()
        assertTrue(waitFor { screen.dialog("color_scheme") == null })

        // Maps each switch row position to a getter for the setting that the row should change.
        val switches = mapOf(8 to { prefs.notificationStatus }, 9 to { prefs.sendCrashLogs }, 6 to { prefs.isDarkMode })
        fun flip(position: Int) {
            // flip reads all three settings, taps one switch, waits for that switch's setting to
            // change, and then checks that the other two are unchanged.
            val before = switches.mapValues { it.value() }
            tap(row(list, position).findViewById(R.id.settings_item_switch))
            assertTrue(waitFor { switches.getValue(position)() != before.getValue(position) })
            // Removing the tapped position from both maps leaves only the settings that must stay
            // as they were.
            assertEquals(before - position, switches.mapValues { it.value() } - position)
        }
        flip(8)
        flip(9)

        row(list, 5).performClick() // colour scheme: teal, the ninth colour
        val colours = screen.inDialog<RecyclerView>("color_scheme", R.id.dialog_grid_recycler)
        // Each circle keeps its own tint: a drawable state shared by all would show the last colour on each.
        assertEquals(9, (0..8).map { row(colours, it).findViewById<View>(R.id.grid_solid_circle_image_view).background.constantState }.toSet().size)
        row(colours, 8).findViewById<View>(R.id.grid_solid_circle_image_view).performClick()
        screen.inDialog<View>("color_scheme", R.id.confirm_button).performClick()
        // Confirming saves the chosen colour and finishes the screen, which starts itself again to
        // apply the new theme.
        assertEquals(R.color.teal_primary, prefs.colorScheme)
        assertTrue(screen.isFinishing)
        val next = shadowOf(screen).nextStartedActivity
        // The old screens are destroyed before the started intent is reopened. Because an intent
        // is passed to open, the type argument 0 is not used.
        close()
        screen = open(0, next)
        val primary = TypedValue().also { screen.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        // The restarted screen's theme must resolve colorPrimary to the teal colour.
        assertEquals(screen.getColor(R.color.teal_primary), primary.data)

        // The restarted screen has a new list, so the dark mode switch is flipped on it. @After
        // then destroys the screen and sets day mode again.
        list = screen.findViewById(R.id.settings_recycler)
        flip(6)
    }
}
