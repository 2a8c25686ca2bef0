/*
 * Runs the repositories, WorkManager workers and push service against the test API server, and
 * checks what each leaves in the Room database. Every test starts from freshInstall and takes its
 * DAO from the StudentDatabase singleton for that context, so what one call writes is what the
 * next assertion reads. Results are read through await with a predicate, io, or waitFor polling,
 * because the writes land asynchronously after each call returns.
 */
package com.dorvatra.resultsys.repository

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.room.paging.LimitOffsetDataSource
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorvatra.resultsys.apiServer
import com.dorvatra.resultsys.await
import com.dorvatra.resultsys.database.StudentDao
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.freshInstall
import com.dorvatra.resultsys.io
import com.dorvatra.resultsys.model.Chat
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.Report
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.notification.FirebaseService
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.waitFor
import com.dorvatra.resultsys.worker.BookWorker
import com.dorvatra.resultsys.worker.FaqWorker
import com.dorvatra.resultsys.worker.NotificationWorker
import com.dorvatra.resultsys.worker.ReportWorker
import com.dorvatra.resultsys.worker.ResultWorker
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerSyncTest {
    private lateinit var context: Context
    private lateinit var dao: StudentDao

    @Before
    fun setUp() {
        context = freshInstall()
        dao = StudentDatabase.getInstance(context).studentDao()
    }

    /**
     * Logs in with a fixed session, institution and syllabus. The predicate accepts only a
     * non-null response whose progress list is empty, so callers get the finished response rather
     * than one still carrying progress entries.
     */
    private fun login(regNo: String) = LoginRepository.getInstance(dao)
        .loginStudent(regNo, "2016-17", "NIT", "cse").await { it != null && it.progress.isEmpty() }

    @Test
    fun loginStoresTheCohortHighestAndSubjectsAndAnUnknownRegNoGetsTheReason() {
        val response = login("16502001002")!!
        assertEquals("16502001002", response.mStudent!!.studentReg)
        // Logging one student in also stores others of the same cohort, such as 16502001003.
        assertNotNull(io { dao.getSingleStudent("16502001003") })
        assertTrue(dao.getHighest().await()!!.highestFirst > 0)
        assertTrue(dao.getSubjects().await { !it.isNullOrEmpty() }!!.isNotEmpty())

        // An unknown registration number yields a response with status failed and a non-empty
        // reason, not null.
        val failed = login("999")!!
        assertEquals("failed", failed.status)
        assertTrue(failed.failReason.isNotEmpty())
    }

    @Test
    fun splashRepositoryStoresSessionsAndInstitutions() {
        val response = SplashRepository.getInstance(dao).getSessionData(2).await()!!
        assertTrue(response.progress.isNotEmpty())
        // Both sessions are stored, and they are read back with 2016-17 before 2018-19.
        assertEquals(listOf("2016-17", "2018-19"), dao.getSessions().await { !it.isNullOrEmpty() }!!.map { it.session })
        assertEquals(2, dao.getInstitutions().await { !it.isNullOrEmpty() }!!.size)
    }

    @Test
    fun eachWorkerStoresWhatItFetched() {
        // Logs in and puts the student and syllabus type into prefs, then posts a report titled T.
        // The workers then have a student, a syllabus and a server-side report to fetch.
        login("16502001001")
        val prefs = SharedPrefs.getInstance(context)
        prefs.setStudent(io { dao.getSingleStudent("16502001001") })
        prefs.syllabusType = "cse"
        ActivityRepository.getInstance(dao).addNewReport(Report().apply { reportTitle = "T"; reportContent = "C" },
            "16502001001", "A", "a@b.c", "test").await()
        // Emptying the reports and students tables means any report or student found later must
        // have been written by a worker, not by the login or the post.
        io { dao.truncateReportsTable(); dao.truncateStudentsTable() }

        val manager = WorkManager.getInstance(context)
        // One one-off request per worker; all five are enqueued together, so they may run at the
        // same time.
        val requests = listOf(BookWorker::class.java, ResultWorker::class.java, ReportWorker::class.java,
            NotificationWorker::class.java, FaqWorker::class.java).map { OneTimeWorkRequest.from(it) }
        requests.forEach { manager.enqueue(it) }

        // Each wait checks one worker's output in turn: the book update time, a cohort student,
        // the report T, notifications and FAQ tags.
        assertTrue(waitFor { io { dao.getBookUpdateTime() } != null })
        assertTrue(waitFor { io { dao.getSingleStudent("16502001003") } != null })
        val report = dao.getReports().await { !it.isNullOrEmpty() }!!.single { it.reportTitle == "T" }
        assertNotNull(dao.getNotifications().await { !it.isNullOrEmpty() })
        assertNotNull(dao.getFaqTags().await { !it.isNullOrEmpty() })

        // Once the reports are in, the report worker fetches the chats added since the newest one stored.
        assertTrue(waitFor { requests.all { manager.getWorkInfoById(it.id).get().state.isFinished } })
        prefs.reportsDownloaded = true // as the first run leaves it; the workers' concurrent writes to prefs can drop it
        // The chat is posted straight to the server for report T, so only the second ReportWorker
        // run can bring it into the database.
        ApiClient.createService(ApiInterface::class.java).addNewChat(report.id, "k", "16502001001", "We looked", System.currentTimeMillis()).execute()
        manager.enqueue(OneTimeWorkRequest.from(ReportWorker::class.java))
        @Suppress("UNCHECKED_CAST")
        val chats = dao.getChats(report.id).create() as LimitOffsetDataSource<Chat>
        // The expected order puts the new server chat ahead of C, the report's own content, which
        // is stored as a chat of that report.
        assertTrue(waitFor { io { chats.loadRange(0, 10) }.map { it.chatBody } == listOf("We looked", "C") })

        // The result worker waits for the server: a call that fails is retried, not reported done.
        ApiClient.baseUrl = "http://127.0.0.1:1/"
        val sync = OneTimeWorkRequest.from(ResultWorker::class.java)
        manager.enqueue(sync)
        // Waits until at least one attempt has run and the work is no longer running. ENQUEUED
        // then means the failure was scheduled for a retry rather than reported as success or
        // failure.
        assertTrue(waitFor { manager.getWorkInfoById(sync.id).get().run { runAttemptCount > 0 && state != WorkInfo.State.RUNNING } })
        assertEquals(WorkInfo.State.ENQUEUED, manager.getWorkInfoById(sync.id).get().state)
        // Cancelling stops further retries. The base URL is then pointed back at the test server,
        // because ApiClient.baseUrl is shared with every later test.
        manager.cancelWorkById(sync.id)
        ApiClient.baseUrl = "http://127.0.0.1:${apiServer.port()}/"
    }

    @Test
    fun theResultSummaryLeavesOutASemesterStoredAsNull() {
        // first holds the semester's grades as a JSON string nested inside the JSON: cgpa 3.50 and
        // one A+ for cse111. second is null.
        val student = Gson().fromJson("""{"first": "{\"cgpa\":\"3.50\",\"cse111\":\"A+\"}", "second": null}""", Student::class.java)
        val summary = ActivityRepository.getInstance(dao).getResultFromObject(student, Highest().apply { highestFirst = 3.9 }).await()!!
        // Only the first semester appears, with 3.50 obtained and an A+ count of 1; the null
        // second semester adds no entry.
        assertEquals(listOf("3.50" to "1"), summary.map { it.obtained to it.aPlusCount })
    }

    @Test
    fun aReportAndAChatArePostedAndStoredWithTheServersIds() {
        login("16502001001")
        val repository = ActivityRepository.getInstance(dao)
        val posted = repository.addNewReport(Report().apply { reportTitle = "Wrong grade"; reportContent = "cse111" },
            "16502001001", "A", "a@b.c", "test").await()!!
        val report = dao.getReports().await { !it.isNullOrEmpty() }!!.single()
        // The stored report carries the id that the server returned for the post.
        assertEquals(posted.report!!.id, report.id)

        // The chat starts unsent. The wait below expects the stored copy to be marked sent once
        // the post succeeds.
        val chat = Chat().apply { reportId = report.id; chatBody = "Any news?"; isSent = false }
        assertEquals("success", repository.addNewMessage("16502001001", chat, false).await()!!.status)
        @Suppress("UNCHECKED_CAST")
        val chats = dao.getChats(report.id).create() as LimitOffsetDataSource<Chat>
        assertTrue(waitFor { io { chats.loadRange(0, 10) }.any { it.chatBody == "Any news?" && it.isSent } })
    }

    @Test
    fun aReplyPushStoresItsChatAndPostsTheNotification() {
        // Robolectric builds the service and runs its create step before the message is delivered.
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        // A reply push carries the chat id, report id, chat body and report title as string data
        // entries.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notification_type", "reply")
            putString("chat_id", "77")
            putString("report_id", "5")
            putString("chat_body", "We fixed it")
            putString("report_title", "Wrong grade")
        }))
        @Suppress("UNCHECKED_CAST")
        val chats = dao.getChats(5).create() as LimitOffsetDataSource<Chat>
        assertTrue(waitFor { io { chats.loadRange(0, 10) }.any { it.id == 77 && it.chatBody == "We fixed it" } })
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // android.title is the key of Notification.EXTRA_TITLE. The notification posted under id
        // 10 must show the report's title.
        assertEquals("Wrong grade", shadowOf(manager).getNotification(10).extras.getString("android.title"))
    }
}
