/*
 * Supplies the app's screens with student results, books, subjects, FAQs, notifications, reports
 * and chats, reading from the local StudentDao and sending chats and reports to a remote API
 * through Retrofit. Reads either hand back the DAO's LiveData directly or run the work in a
 * GlobalScope coroutine and post the outcome into a new MutableLiveData that is returned at once,
 * so callers must observe it rather than read it right away. Student rows keep eight semester
 * fields as JSON strings, which are parsed to build result summaries and improvement counts.
 * Network callbacks write each outcome back into the local chat and report tables. Callers get the
 * shared instance through getInstance.
 */
package com.dorvatra.resultsys.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorvatra.resultsys.database.StudentDao
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.model.Book
import com.dorvatra.resultsys.model.Chat
import com.dorvatra.resultsys.model.FaqItem
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.NotificationModel
import com.dorvatra.resultsys.model.Report
import com.dorvatra.resultsys.model.ResultSummary
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.Subject
import com.dorvatra.resultsys.model.SubjectCount
import com.dorvatra.resultsys.service.ApiClient
import com.dorvatra.resultsys.service.ApiInterface
import com.dorvatra.resultsys.utilty.Calculator
import com.dorvatra.resultsys.utilty.Utility
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Collections
import java.util.Properties

class ActivityRepository(internal val dao: StudentDao) {

    private val apiInterface: ApiInterface

    init {
        // Built once in init, so every request made through this repository uses the same Retrofit
        // service object.
        apiInterface = ApiClient.createService(ApiInterface::class.java)
    }

    fun getSingleStudent(reg: String): LiveData<Student> {
        return dao.getSingleStudentLiveData(reg)
    }

    /**
     * Builds one ResultSummary per semester that has a cgpa, in semester order, with that
     * semester's highest value and its counts of A+ and F grades. The returned LiveData holds
     * nothing until the coroutine posts the finished list.
     */
    fun getResultFromObject(student: Student, highest: Highest): LiveData<List<ResultSummary>> {
        val resultList = MutableLiveData<List<ResultSummary>>()
        val list = ArrayList<ResultSummary>()
        GlobalScope.launch {

            // Index i holds semester i + 1, and the second loop relies on this order to pair each
            // semester with its field in highest. A semester stored as null parses to null.
            val sortedResults = ArrayList<Properties?>()
            val gson = Gson()
            var i = 0
            while (i < 8) {
                when (i) {
                    // Gson returns null for a null JSON string, which the second loop treats as an
                    // empty semester.
                    0 -> sortedResults.add(gson.fromJson(student.first, Properties::class.java))
                    1 -> sortedResults.add(gson.fromJson(student.second, Properties::class.java))
                    2 -> sortedResults.add(gson.fromJson(student.third, Properties::class.java))
                    3 -> sortedResults.add(gson.fromJson(student.fourth, Properties::class.java))
                    4 -> sortedResults.add(gson.fromJson(student.fifth, Properties::class.java))
                    5 -> sortedResults.add(gson.fromJson(student.sixth, Properties::class.java))
                    6 -> sortedResults.add(gson.fromJson(student.seventh, Properties::class.java))
                    7 -> sortedResults.add(gson.fromJson(student.eighth, Properties::class.java))
                }
                i++
            }
            i = 0
            while (i < 8) {
                // A null semester is read as an empty one, so it has no "cgpa" and is left out.
                val semester = sortedResults[i] ?: Properties()
                val keys = Collections.list(semester.propertyNames())
                val semesterCgpa = semester.getProperty("cgpa")
                val semesterHighest =
                        when (i) {
                            0 -> highest.highestFirst
                            1 -> highest.highestSecond
                            2 -> highest.highestThird
                            3 -> highest.highestFourth
                            4 -> highest.highestFifth
                            5 -> highest.highestSixth
                            6 -> highest.highestSeventh
                            else -> highest.highestEighth
                        }
                var aPlus = 0
                var f = 0
                for (key in keys) {
                    val subjectCode = key.toString()
                    // Only keys containing "cse" or "bba" or starting with '_' are counted as
                    // subjects, so cgpa is skipped; for example
                    // {"cse101":"A+","_x2":"F","cgpa":"3.50"} gives aPlus 1 and f 1.
                    if (subjectCode.contains("cse") ||
                        subjectCode.contains("bba") ||
                        subjectCode[0] == '_'
                    ) {
                        val grade = semester.getProperty(subjectCode)
                        if (grade == "A+") {
                            aPlus++
                        }
                        if (grade == "F") {
                            f++
                        }
                    }
                }
                // Semesters without a cgpa are left out, so list positions shift after a gap: if
                // only semesters 1 and 3 have a cgpa, semester 3 ends up at index 1.
                if (semesterCgpa != null) {
                    list.add(
                            ResultSummary(
                                    semesterCgpa,
                                    semesterHighest.toString(),
                                    aPlus.toString(),
                                    f.toString()
                            )
                    )
                }
                i++
            }
            // postValue is used because this runs off the main thread; observers get the whole
            // list at once, possibly empty.
            resultList.postValue(list)
        }
        return resultList
    }

    fun getHighest(): LiveData<Highest> {
        return dao.getHighest()
    }

    fun getSingleSemesterResult(position: Int, regNo: String): LiveData<Student> {
        // Utility builds the query text from position and regNo, and the DAO runs whatever it
        // returns.
        val query = Utility.generateGeneralQuery(position, regNo)
        return dao.getSingleSemesterResult(query)
    }

    fun getBooksBySemester(
            semester: Int,
            syllabus: Int,
            type: String
    ): LiveData<List<Book>> {
        val booksMutableLiveData = MutableLiveData<List<Book>>()
        GlobalScope.launch {
            // The DAO is given semester + 1, so a semester of 0 asks for 1; syllabus is passed as
            // text.
            val books = dao.getBooks((semester + 1), syllabus.toString(), type)
            val sorted = ArrayList<Book>()
            var currentSubject = ""
            // A copy of the first book of each subject is added ahead of the group
            for (book in books) {
                // A header is added whenever the subject changes from the previous book, so books
                // that do not arrive grouped by subject would give a subject more than one header.
                if (currentSubject.isEmpty() || currentSubject != book.subject) {
                    currentSubject = book.subject
                    sorted.add(book.copy(isBook = false))
                }
                sorted.add(book)
            }
            // Sort by the part of the subject that follows the first "("
            if (sorted.size > 1)
                // sortBy is stable, so among entries with the same key each header copy stays
                // ahead of the books that followed it; with one entry or none the sort is skipped.
                sorted.sortBy { it.subject.split("(")[1] }
            booksMutableLiveData.postValue(sorted)
        }
        return booksMutableLiveData
    }

    fun toggleFavorite(regNo: String) {
        GlobalScope.launch {
            // The current time in milliseconds goes to the DAO along with the registration number.
            dao.toggleFavorite(regNo, System.currentTimeMillis())
        }
    }

    fun getFaqLastUpdateTime(): LiveData<String> {
        return dao.getLastFaqUpdateDate()
    }

    fun getObservableLastResultUpdateTime(): LiveData<String> {
        // Runs the same DAO query as getLastResultUpdateTime, but in a coroutine, and posts the
        // result instead of returning it on the caller's thread.
        val data = MutableLiveData<String>()
        GlobalScope.launch {
            data.postValue(dao.getLastResultUpdateTime())
        }
        return data
    }

    fun getLastResultUpdateTime(): String {
        // Calls the DAO directly on the caller's thread and returns its value.
        return dao.getLastResultUpdateTime()
    }

    fun getSubjectList(semester: Int): LiveData<List<Subject>> {
        return dao.getSubjectsBySemester(semester)
    }

    /**
     * The six tables are cleared one after another, and true is posted only after the last one; if
     * any call throws, the coroutine stops and nothing is posted.
     */
    fun truncateDataFromTables(): LiveData<Boolean> {
        val truncated = MutableLiveData<Boolean>()
        GlobalScope.launch {
            dao.truncateStudentsTable()
            dao.truncateHighestTable()
            dao.truncateReportsTable()
            dao.truncateChatsTable()
            dao.truncateNotificationsTable()
            dao.truncateSubjectsTable()
            truncated.postValue(true)
        }
        return truncated
    }

    fun getSubjectLastUpdateTime(): LiveData<String> {
        val date = MutableLiveData<String>()
        GlobalScope.launch {
            date.postValue(dao.getSubjectLastUpdateTime())
        }
        return date
    }

    fun getFavorites(): LiveData<List<Student>> {
        return dao.getFavorites()
    }

    fun getNotifications(): LiveData<List<NotificationModel>> {
        return dao.getNotifications()
    }

    fun getFaqTags(): LiveData<List<String>> {
        return dao.getFaqTags()
    }

    fun getFaqByTag(tag: String): LiveData<List<FaqItem>> {
        return dao.getFaqByTag(tag)
    }

    /**
     * Returns pairs of (semester number from 1 to 8, improvement count), only for semesters whose
     * parsed data is non-null and whose count is above zero.
     */
    fun getImprovements(regNo: String?): LiveData<List<Pair<Int, Int>>> {
        val improveList = ArrayList<Pair<Int, Int>>()
        val improveAnnouncement = MutableLiveData<List<Pair<Int, Int>>>()
        val jsonData = ArrayList<String?>()
        GlobalScope.launch {
            // Collects the eight semester JSON strings in order, so index i stands for semester i
            // + 1.
            val student = dao.getSingleStudent(regNo)
            jsonData.add(student.first)
            jsonData.add(student.second)
            jsonData.add(student.third)
            jsonData.add(student.fourth)
            jsonData.add(student.fifth)
            jsonData.add(student.sixth)
            jsonData.add(student.seventh)
            jsonData.add(student.eighth)

            val dataSize = jsonData.size

            if (dataSize > 0) {
                for (i in 0 until dataSize) {
                    // A semester that Utility cannot turn into sorted data gives null and is
                    // skipped.
                    val sortedData = Utility.getSortedDataFromJson(jsonData[i])
                    if (sortedData != null) {
                        val improve = Calculator.getImprovementCount(sortedData)
                        if (improve > 0) {
                            Timber.d(
                                    (i + 1).toString() + " : " + improve.toString()
                            )
                            // For example, two improvements in the third semester (i = 2) add
                            // Pair(3, 2).
                            improveList.add(Pair((i + 1), improve))
                        }
                    }
                }
            }
            Timber.d(improveList.size.toString())
            improveAnnouncement.postValue(improveList)
        }

        return improveAnnouncement
    }

    fun getReports(): LiveData<List<Report>> {
        return dao.getReports()
    }

    fun getSubjectCount(): LiveData<List<SubjectCount>> {
        return dao.getSubjectCount()
    }

    /**
     * Stores the chat locally unless isResend is true, then sends it to the API and updates the
     * stored chat's isSent from the reply. A null or empty message is rejected before any request,
     * with null set right away as the result.
     */
    fun addNewMessage(
            regNo: String,
            chat: Chat,
            isResend: Boolean
    ): LiveData<ApiResponse?> {
        val apiResultLiveData = MutableLiveData<ApiResponse?>()
        val message = chat.chatBody
        if (message != null) {
            if (message.isNotEmpty()) {
                if (!isResend)
                    insertNewChat(chat)
                val reportId = chat.reportId
                val currentTimeInMillis = chat.chatTimestamp
                // The request goes out straight after insertNewChat starts its coroutine, without
                // waiting for the insert to finish.
                apiInterface.addNewChat(
                        reportId,
                        "YOUR_API_TOKEN",
                        regNo,
                        message,
                        currentTimeInMillis
                )
                        .enqueue(object : Callback<ApiResponse> {
                            override fun onResponse(
                                    call: Call<ApiResponse>,
                                    response: Response<ApiResponse>
                            ) {
                                val apiResponse = response.body()
                                if (apiResponse != null) {
                                    // A reply whose status is not "success" marks the chat unsent;
                                    // a success reply with no chat leaves isSent as it was, and
                                    // the chat is saved again either way.
                                    if (apiResponse.status != "success")
                                        chat.isSent = false
                                    else if (apiResponse.chat != null) {
                                        chat.isSent = true
                                    }
                                    updateInsertedChat(chat)
                                } else {
                                    // A response with no body, as Retrofit gives for error status
                                    // codes, counts as not sent.
                                    chat.isSent = false
                                    updateInsertedChat(chat)
                                }
                                // value is set directly because Retrofit on Android delivers
                                // callbacks on the main thread by default; observers receive the
                                // raw reply, which may be null.
                                apiResultLiveData.value = apiResponse
                            }

                            override fun onFailure(
                                    call: Call<ApiResponse>,
                                    t: Throwable
                            ) {
                                // A network or conversion failure gives observers null and marks
                                // the chat unsent.
                                apiResultLiveData.value = null
                                chat.isSent = false
                                updateInsertedChat(chat)
                            }
                        })
            } else {
                apiResultLiveData.value = null
            }
        } else {
            apiResultLiveData.value = null
        }
        return apiResultLiveData
    }

    /**
     * Sends a new report with the user's details and the current time; the report and its first
     * chat are stored locally only when the reply is "success" and carries both.
     */
    fun addNewReport(
            report: Report,
            regNo: String,
            name: String,
            email: String,
            deviceInfo: String
    ): LiveData<ApiResponse?> {
        val apiResultLiveData = MutableLiveData<ApiResponse?>()
        apiInterface.addReport(
                "YOUR_API_TOKEN",
                regNo,
                name,
                email,
                deviceInfo,
                report.reportTitle.orEmpty(),
                report.reportContent.orEmpty(),
                report.reportTags.orEmpty(),
                System.currentTimeMillis()
        ).enqueue(object : Callback<ApiResponse> {
            override fun onResponse(
                    call: Call<ApiResponse>,
                    response: Response<ApiResponse>
            ) {
                val apiResponse = response.body()
                if (apiResponse != null && apiResponse.status == "success" &&
                    apiResponse.chat != null && apiResponse.report != null
                ) {
                    // The non-null assertions rely on the null checks in the condition above.
                    insertNewReport(apiResponse.report!!, apiResponse.chat!!)
                }
                // Observers get the reply even when it was not a success, so they must check its
                // status themselves.
                apiResultLiveData.value = apiResponse
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                apiResultLiveData.value = null
            }
        })
        return apiResultLiveData
    }

    internal fun updateInsertedChat(chat: Chat) {
        // Runs in its own coroutine, so the update may finish after the callback that asked for it
        // has returned.
        GlobalScope.launch {
            dao.updateChat(chat)
        }
    }

    private fun insertNewChat(chat: Chat) {
        GlobalScope.launch {
            // Writes the new row id back into the passed chat object, so later updates through
            // updateInsertedChat can find the row.
            chat.id = dao.insertChat(chat).toInt()
        }
    }

    private fun insertNewReport(report: Report, chat: Chat) {
        GlobalScope.launch {
            // The report is inserted before its chat, in one coroutine, so the chat is written
            // only after the report.
            dao.insertReport(report)
            dao.insertChat(chat)
        }
    }

    companion object {

        /**
         * Volatile makes an instance written under the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var repository: ActivityRepository? = null

        @JvmStatic
        fun getInstance(dao: StudentDao): ActivityRepository {
            // Returns the existing instance if there is one; otherwise creates one under the
            // companion's lock, stores it and returns it.
            return repository ?: synchronized(this) {
                val mRepository =
                        ActivityRepository(
                                dao
                        )
                repository = mRepository
                mRepository
            }
        }
    }
}
