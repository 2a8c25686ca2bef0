/*
 * Robolectric tests drive the app's entry screens from start to finish against a local stub API
 * server: the splash screen's update and offline paths, the login form with its pickers and saved
 * history, the help links, and a reply notification that reaches a chat through the splash. The
 * screens load their data asynchronously, so small helpers poll until an intent has been started
 * or a tagged fragment has a view. The tests also change state shared across the process, namely
 * ApiClient.baseUrl, a system property and shared dialog instances. The splash test restores the
 * base URL in its finally block, and @After dismisses the shared dialogs.
 */
package com.dorvatra.resultsys.view

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.apiServer
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.dialog.ChatDialog
import com.dorvatra.resultsys.dialog.CustomDialog
import com.dorvatra.resultsys.dialog.FeedbackDialog
import com.dorvatra.resultsys.dialog.ListDialog
import com.dorvatra.resultsys.freshInstall
import com.dorvatra.resultsys.io
import com.dorvatra.resultsys.loggedIn
import com.dorvatra.resultsys.notification.FirebaseService
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.stub.ApiServer
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.view.activity.DashboardActivity
import com.dorvatra.resultsys.view.activity.FeatureActivity
import com.dorvatra.resultsys.view.activity.LoginActivity
import com.dorvatra.resultsys.view.activity.SplashActivity
import com.dorvatra.resultsys.waitFor
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class EntryJobsTest {

    /**
     * Polls until the activity has started another activity and returns that intent.
     * nextStartedActivity removes the intent from Robolectric's queue, so a second call waits for
     * the next launch.
     */
    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        waitFor { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Waits for the fragment's view, not just the fragment, because an added dialog has no view
     * until the looper has created it. The reified cast throws at once if the tag holds another
     * fragment type.
     */
    private inline fun <reified T> shown(activity: FragmentActivity, tag: String): T {
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * requireView throws if the dialog has no view yet, so call this only on a dialog returned by
     * shown.
     */
    private fun CustomDialog.text(id: Int) = requireView().findViewById<TextView>(id)

    /** Clicks the row of the shown ListDialog that reads [text]. */
    private fun pick(login: LoginActivity, text: String) {
        // The picker is a ListDialog tagged "login". Its rows are bound later, so childCount is
        // polled before the rows are matched by text.
        val rows = shown<ListDialog>(login, "login").requireView().findViewById<RecyclerView>(R.id.item_recycler)
        waitFor { rows.childCount > 0 }
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.spinnerText) }
            .first { it.text == text }.performClick()
        // Waiting until the picker has left the fragment manager means the caller reads the field
        // after the chosen value has been applied.
        waitFor { login.supportFragmentManager.findFragmentByTag("login") == null }
    }

    /** The dialogs are shared instances: close them while this test's looper still runs. */
    @After
    fun closeSharedDialogs() {
        // isAdded skips any shared dialog that this test never showed.
        listOf(ChatDialog.getInstance(), FeedbackDialog.instance).forEach { if (it.isAdded) it.dismiss() }
        // Idling the main looper runs the pending dismiss transactions now, instead of leaving
        // them queued for a later test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun splashOffersANewerVersionAndBlocksWhenOfflineWithNoSessions() {
        freshInstall()
        // The server reads a copy of the stub data with version_code raised from 27 to 28, so it
        // reports a newer version than the app's.
        val data = File.createTempFile("api-data", ".json")
        data.writeText(File("stubs/server/api-data.json").readText().replace("\"version_code\": 27", "\"version_code\": 28"))
        // The property is only needed while ApiServer.start builds the server, so it is cleared
        // and the temp file deleted straight after.
        System.setProperty("resultsys.stub.data", data.path)
        val newer = ApiServer.start(0)
        System.clearProperty("resultsys.stub.data")
        data.delete()
        try {
            // The finally block points the client back at the shared apiServer, whatever the
            // outcome of the test.
            ApiClient.baseUrl = "http://127.0.0.1:${newer.port()}/"
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val update = shown<CustomDialog>(splash, "dialog")
            assertEquals(splash.getString(R.string.update_found), update.text(R.id.dialog_custom_title).text)
            update.text(R.id.confirm_button).performClick()
            val store = next(splash)
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=com.dorvatra.resultsys", store.dataString)

            // A free port is found by binding port 0, and the socket is closed at once, so nothing
            // listens there and every request fails as if the device were offline.
            ApiClient.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
            val offline = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val error = shown<CustomDialog>(offline, "dialog")
            assertEquals(offline.getString(R.string.internet_needed), error.text(R.id.dialog_custom_message).text)
            // With no confirm button, cancel is the only way out, and cancelling finishes the
            // splash.
            assertEquals(View.GONE, error.text(R.id.confirm_button).visibility)
            error.text(R.id.cancel_button).performClick()
            assertTrue(offline.isFinishing)
        } finally {
            newer.stop()
            ApiClient.baseUrl = "http://127.0.0.1:${apiServer.port()}/"
        }
    }

    @Test
    fun aStudentLogsInWithThePickersRadioAndRememberedHistory() {
        val app = freshInstall()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, next(splash)).setup().get()
        val regNo = login.findViewById<TextView>(R.id.login_reg_no)
        val session = login.findViewById<TextView>(R.id.login_session)
        val button = login.findViewById<View>(R.id.login_button)

        // Submitting with an empty registration number sets an error on the field.
        button.performClick()
        assertEquals("Required", regNo.error)
        // Each poll sets the registration number again, and polling ends once the session field
        // shows a value. The first value shown is expected to be 2016-17.
        waitFor { regNo.text = "16502009999"; session.text.isNotEmpty() }
        assertEquals("2016-17", session.text.toString())
        session.performClick()
        pick(login, "2018-19")
        assertEquals("2018-19", session.text.toString())
        login.findViewById<View>(R.id.login_institution).performClick()
        pick(login, "Northgate Institute of Technology")
        // The stub server has no result for 16502009999, so login shows a refusal dialog that
        // names the number.
        button.performClick()
        val refusal = shown<CustomDialog>(login, "dialog")
        assertEquals("No result found for registration number 16502009999", refusal.text(R.id.dialog_custom_message).text)
        refusal.text(R.id.cancel_button).performClick()

        // The second attempt uses a known registration number with the BBA radio selected and must
        // reach the dashboard.
        regNo.text = "18602001001"
        login.findViewById<View>(R.id.bba_radio).performClick()
        button.performClick()
        assertEquals(DashboardActivity::class.java.name, next(login).component?.className)
        val prefs = SharedPrefs.getInstance(app)
        assertEquals("18602001001", prefs.studentReg)
        assertEquals("bba", prefs.syllabusType)
        val dao = StudentDatabase.getInstance(app).studentDao()
        // The history row is written asynchronously, so it is read through io and polled. Syllabus
        // 2 and NIT are the values expected for the BBA radio and the Northgate pick.
        assertTrue(waitFor { io { dao.getHistory("18602001001") }?.run { syllabus == 2 && institutionShort == "NIT" } == true })
    }

    @Test
    fun needHelpMailsTheContactAddressElseOpensTheFeedbackSheet() {
        val app = freshInstall()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.need_help_title).performClick()
        val chooser = next(login)
        // Need-help wraps the mail intent in a chooser. The mail intent must be addressed to
        // exactly one address, the contact address.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.contact_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        login.findViewById<View>(R.id.contact_feedback).performClick()
        shown<FeedbackDialog>(login, "feedback").dismiss()
        waitFor { login.supportFragmentManager.findFragmentByTag("feedback") == null }

        // With activity checks on, startActivity throws ActivityNotFoundException when no handler
        // resolves the intent. The mail intent then finds none, so the contact link falls back to
        // the feedback sheet.
        shadowOf(app).checkActivities(true)
        login.findViewById<View>(R.id.contact_email).performClick()
        shown<FeedbackDialog>(login, "feedback")
    }

    @Test
    fun tappingAReplyNotificationOpensTheReportsChatThroughTheSplash() {
        val app = loggedIn()
        // The service receives the reply payload as a push delivery would hand it over.
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notification_type", "reply")
            putString("report_id", "5")
            putString("report_title", "Wrong grade")
            putString("chat_body", "We fixed it")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The saved intent of the content PendingIntent on the notification posted under id 10 is
        // the intent a tap would start.
        val tap = shadowOf(shadowOf(manager).getNotification(10).contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // The splash forwards the tapped intent to FeatureActivity, which must open the chat for
        // report 5 under the payload's title.
        val feature = Robolectric.buildActivity(FeatureActivity::class.java, next(splash)).setup().get()
        val chat = shown<ChatDialog>(feature, "chat")
        assertEquals(5, chat.reportId)
        assertEquals("Wrong grade", chat.requireView().findViewById<TextView>(R.id.chat_title).text.toString())
    }
}
