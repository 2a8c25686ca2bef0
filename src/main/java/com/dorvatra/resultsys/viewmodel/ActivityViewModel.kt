/*
 * Turns filter values set by the UI into Room queries and exposes the results as LiveData, while
 * passing most other reads and writes through to ActivityRepository. Three MediatorLiveData
 * objects each merge a group of filter inputs into one value, and each merged value feeds a
 * switchMap that starts a new DAO query: a ranked result list, paged average and book lists, and a
 * paged chat list keyed by report id. The DAO, repository, SharedPrefs and WorkManager instances
 * are created once in init and shared by all members. Other members run the background workers in
 * a fixed order, store the messaging token, or turn a student's stored semester JSON into grade
 * maps and Subject lists.
 */
package com.dorvatra.resultsys.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.ArrayAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.database.StudentDao
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.model.AverageFilter
import com.dorvatra.resultsys.model.Book
import com.dorvatra.resultsys.model.Chat
import com.dorvatra.resultsys.model.Developer
import com.dorvatra.resultsys.model.FaqItem
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.JsonItem
import com.dorvatra.resultsys.model.NotificationModel
import com.dorvatra.resultsys.model.Report
import com.dorvatra.resultsys.model.ResultSummary
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.Subject
import com.dorvatra.resultsys.model.SubjectCount
import com.dorvatra.resultsys.repository.ActivityRepository
import com.dorvatra.resultsys.service.TokenService
import com.dorvatra.resultsys.utilty.Calculator
import com.dorvatra.resultsys.utilty.SharedPrefs
import com.dorvatra.resultsys.utilty.Utility
import com.dorvatra.resultsys.worker.FaqWorker
import com.dorvatra.resultsys.worker.NotificationWorker
import com.dorvatra.resultsys.worker.ReportWorker
import timber.log.Timber
import java.util.TreeMap

class ActivityViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Inputs written by the UI; each change re-emits one of the merged filters below and can start
     * a new query.
     */
    val resultFilter: MutableLiveData<String> = MutableLiveData()
    val resultSemester: MutableLiveData<Int> = MutableLiveData()
    val averageType: MutableLiveData<Int> = MutableLiveData()
    val averageFilter: MutableLiveData<String> = MutableLiveData()
    val averageInstitution: MutableLiveData<String> = MutableLiveData()
    val bookFilter: MutableLiveData<String> = MutableLiveData()
    val bookType: MutableLiveData<String> = MutableLiveData()
    val reportId: MutableLiveData<Int> = MutableLiveData()
    private val dao: StudentDao
    private val repository: ActivityRepository
    private val prefs: SharedPrefs
    /**
     * Holds the latest filter text and semester together; either half stays null until its input
     * has been set once.
     */
    private val filters: MediatorLiveData<Pair<String?, Int?>>
    private val averageFilters: MediatorLiveData<AverageFilter>
    private val bookFilters: MediatorLiveData<Pair<String?, String?>>
    private val students: LiveData<List<Student>>
    /**
     * Paging setup shared by the average and book lists; chats use their own setup.
     */
    private val resultConfig: PagedList.Config
    private val chatConfig: PagedList.Config
    private val manager: WorkManager
    private val averageResults: LiveData<PagedList<Student>>
    private val books: LiveData<PagedList<Book>>
    val chats: LiveData<PagedList<Chat>>

    init {
        prefs = SharedPrefs.getInstance(application)
        filters = MediatorLiveData()
        // Each source rebuilds the whole pair from its own new value and the other input's current
        // value, so the pair emits on a change to either input.
        filters.addSource(
            resultSemester
        ) { semester: Int -> filters.value = Pair(resultFilter.value, semester) }
        filters.addSource(
            resultFilter
        ) { filter: String -> filters.value = Pair(filter, resultSemester.value) }
        averageFilters = MediatorLiveData()
        // The three average sources follow the same pattern, so every AverageFilter carries the
        // newest value of all three inputs, with nulls for inputs not yet set.
        averageFilters.addSource(averageType) { type: Int ->
            averageFilters.value =
                AverageFilter(type, averageFilter.value, averageInstitution.value)
        }
        averageFilters.addSource(averageFilter
        ) { filter: String ->
            averageFilters.value =
                AverageFilter(averageType.value, filter, averageInstitution.value)
        }
        averageFilters.addSource(averageInstitution
        ) { institution: String ->
            averageFilters.value =
                AverageFilter(averageType.value, averageFilter.value, institution)
        }
        // Merges the book filter and type, with the filter first in the pair.
        bookFilters = MediatorLiveData()
        bookFilters.addSource(bookType) { type: String? ->
            bookFilters.value = Pair(bookFilter.value, type)
        }
        bookFilters.addSource(bookFilter) { filter: String? ->
            bookFilters.value = Pair(filter, bookType.value)
        }
        dao = StudentDatabase.getInstance(application).studentDao()
        repository = ActivityRepository.getInstance(dao)
        // When the lambda returns null, switchMap drops the previous query as its source and emits
        // nothing new, so observers keep the last list they received.
        students = Transformations.switchMap(filters) { (filter, semester): Pair<String?, Int?> ->
            if (semester == null || semester < 0) return@switchMap null
            // "%%" is the SQL LIKE pattern that matches everything, so it uses the unfiltered
            // query just as an empty filter does.
            val query = if (filter.isNullOrEmpty() || filter == "%%") {
                Utility.generateSqlQuery(semester)
            } else {
                Utility.generateSqlQuery(semester, filter)
            }
            // generateSqlQuery can return null; in that case no query runs.
            if (query != null) {
                return@switchMap sortByRank(dao.getStudentBySemester(query))
            }
            null
        }
        // Pages hold 10 rows, the first load asks for about 50, and loading starts again 20 rows
        // before the end of loaded data.
        resultConfig =
            PagedList.Config.Builder().setPrefetchDistance(20).setPageSize(10).setInitialLoadSizeHint(50).build()
        // Chat pages hold 50 messages, with about 100 in the first load.
        chatConfig = PagedList.Config.Builder().setPrefetchDistance(10).setPageSize(50).setInitialLoadSizeHint(100)
            .build()
        manager = WorkManager.getInstance(application)
        // Type 1 filters by the filter text alone. Any other type, including null, also needs an
        // institution. If a needed value is missing, no list is built.
        averageResults =
            Transformations.switchMap(averageFilters) { (type, filter, institution): AverageFilter ->
                if (type == 1) {
                    if (filter != null) LivePagedListBuilder(
                        dao.getStudents(filter), resultConfig
                    ).build() else null
                } else {
                    if (filter != null && institution != null) LivePagedListBuilder(
                        dao.getStudentsByInstitute(filter, institution), resultConfig
                    ).build() else null
                }
            }
        // Both values must be non-empty and the filter must not be the match-all "%%" before a
        // paged book list is built.
        books = Transformations.switchMap(bookFilters) { (filter, type): Pair<String?, String?> ->
            if (filter.isNullOrEmpty() || type.isNullOrEmpty() || filter == "%%") return@switchMap null
            Timber.tag("name").d(Pair(filter, type).toString())
            LivePagedListBuilder(
                dao.filterBooks(filter, type), resultConfig
            ).build()
        }
        // Each new report id replaces the previous paged chat list with one for that report.
        chats = Transformations.switchMap(reportId) { id: Int ->
            LivePagedListBuilder(
                dao.getChats(id), chatConfig
            ).build()
        }
    }

    val studentList: LiveData<List<Student>>
        get() = students
    val paginatedAverageList: LiveData<PagedList<Student>>
        get() = averageResults
    val paginatedBooks: LiveData<PagedList<Book>>
        get() = books

    fun getBooksBySemester(
        semester: Int,
        syllabus: Int,
        type: String
    ): LiveData<List<Book>> {
        return repository.getBooksBySemester(semester, syllabus, type)
    }

    fun getSingleStudent(reg: String): LiveData<Student>? {
        return repository.getSingleStudent(reg)
    }

    /**
     * Passes the zero-based semester plus one, so semester 0 asks the repository for the list of
     * semester 1.
     */
    fun getSubjectsBySemester(semester: Int): LiveData<List<Subject>> {
        return repository.getSubjectList(semester + 1)
    }

    fun getResultFromObject(
        student: Student?,
        highest: Highest
    ): LiveData<List<ResultSummary>>? {
        // A null student gives null and skips the repository call.
        return if (student != null) {
            repository.getResultFromObject(student, highest)
        } else null
    }

    val highest: LiveData<Highest>
        get() = repository.getHighest()
    val favorites: LiveData<List<Student>>
        get() = repository.getFavorites()
    val notifications: LiveData<List<NotificationModel>>
        get() = repository.getNotifications()
    val faqTags: LiveData<List<String>>
        get() = repository.getFaqTags()

    /**
     * A null tag is sent to the repository as an empty string.
     */
    fun getFaqByTag(tag: String?): LiveData<List<FaqItem>> {
        return repository.getFaqByTag(tag ?: "")
    }

    fun getImprovements(regNo: String?): LiveData<List<Pair<Int, Int>>> {
        return repository.getImprovements(regNo)
    }

    val reports: LiveData<List<Report>>
        get() = repository.getReports()

    fun addNewMessage(
        regNo: String,
        chat: Chat,
        isResend: Boolean
    ): LiveData<ApiResponse?> {
        return repository.addNewMessage(regNo, chat, isResend)
    }

    /**
     * Each call makes a new LiveData that already holds its value; setValue has to run on the main
     * thread.
     */
    fun getDevelopers(context: Context): LiveData<List<Developer>> {
        val data: MutableLiveData<List<Developer>> = MutableLiveData()
        data.setValue(Utility.getDevelopers(context))
        return data
    }

    /**
     * Builds a new adapter over a mutable copy of the semesters string array, shown with the
     * spinner_dropdown layout.
     */
    fun getSpinnerAdapter(context: Context): LiveData<ArrayAdapter<String>> {
        val data: MutableLiveData<ArrayAdapter<String>> = MutableLiveData()
        val semesters = context.resources.getStringArray(R.array.semesters)
        val list = semesters.toMutableList()
        data.setValue(ArrayAdapter(context, R.layout.spinner_dropdown, list))
        return data
    }

    /**
     * Each read of this property builds a new LiveData, so two reads never return the same object.
     */
    val semesterList: LiveData<List<String>>
        get() {
            val data: MutableLiveData<List<String>> = MutableLiveData()
            val semesters = getApplication<Application>().resources.getStringArray(R.array.semesters)
            data.setValue(semesters.toMutableList())
            return data
        }

    fun getSingleSemesterResult(semester: Int, regNo: String?): LiveData<Student>? {
        // A null registration number is queried as an empty string.
        return repository.getSingleSemesterResult(semester, regNo ?: "")
    }

    fun generalizeSemesterResult(
        semester: Int,
        student: Student,
        syllabus: String
    ): String {
        // The semester is a zero-based index into the eight per-semester JSON fields, so 2 reads
        // student.third; any value outside 0..7 gives "{}".
        val json: String? = when (semester) {
            0 -> student.first
            1 -> student.second
            2 -> student.third
            3 -> student.fourth
            4 -> student.fifth
            5 -> student.sixth
            6 -> student.seventh
            7 -> student.eighth
            else -> "{}"
        }
        val map = Utility.getSortedDataFromJson(json)
        // A LinkedHashMap keeps the key order of the sorted map while rank and cgpa are dropped.
        val result = LinkedHashMap<String?, String?>()
        if (!map.isNullOrEmpty()) {
            for ((key, value) in map) {
                if (key == "rank" || key == "cgpa") continue
                result[key] = value
            }
        } else {
            // With no grades to show, the result is the JSON of Calculator's dummy grades for this
            // semester, syllabus and session.
            return Gson().toJson(
                Calculator.getDummyGrades(getApplication(), semester, syllabus, student.studentSession)
            )
        }
        return Gson().toJson(result)
    }

    fun getItemsFromJson(
        context: Context,
        fileName: String
    ): LiveData<List<JsonItem>> {
        val data: MutableLiveData<List<JsonItem>> = MutableLiveData()
        data.setValue(Utility.getItemsFromJson(context, fileName))
        return data
    }

    fun toggleFavorite(regNo: String) {
        repository.toggleFavorite(regNo)
    }

    val lastFaqUpdateTime: LiveData<String>
        get() = repository.getFaqLastUpdateTime()
    val lastResultUpdateTime: LiveData<String>?
        get() = repository.getObservableLastResultUpdateTime()
    val subjectCount: LiveData<List<SubjectCount>>
        get() = repository.getSubjectCount()

    fun addNewReport(
        report: Report,
        regNo: String,
        name: String,
        email: String,
        deviceInfo: String
    ): LiveData<ApiResponse?> {
        return repository.addNewReport(report, regNo, name, email, deviceInfo)
    }

    fun retrieveDeviceToken(id: Int, subjectLastSync: String?) {
        // The token arrives asynchronously. A failed request only logs and keeps the stored token,
        // and an empty token never overwrites it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.d(
                    "Fetching FCM registration token failed: %s",
                    task.exception.toString()
                )
                return@addOnCompleteListener
            }
            val token = task.result
            if (!token.isNullOrEmpty()) {
                prefs.deviceToken = token
            }
        }
    }

    fun truncateDataFromTables(): LiveData<Boolean> {
        return repository.truncateDataFromTables()
    }

    fun getStudentResultFromJson(
        student: Student,
        semester: Int
    ): LiveData<Student> {
        // Recomputes on every emission of the subject list for semester + 1, filling the student
        // with that semester's grades and returning the same student object.
        return Transformations.map(repository.getSubjectList(semester + 1)) { list ->
            var subject: Subject?
            val subjects: MutableList<Subject> = ArrayList()
            // A TreeMap gives the parsed entries in key order, which fixes the order in which
            // subjects are added.
            val resultType = object : TypeToken<TreeMap<String, String>>() {}.type
            val result: TreeMap<String, String> =
                Gson().fromJson(
                    Utility.extractResult(student, semester),
                    resultType
                )
            Timber.d(result.size.toString())
            for ((k, v) in result) {
                // Reset on each entry so a cgpa or rank entry cannot add the subject from the
                // previous entry a second time.
                subject = null
                if (k != "cgpa" && k != "rank") {
                    // Underscores are removed before a case-insensitive match on subject codes, so
                    // "cse_101" matches the code "CSE101".
                    val key = k.replace("_", "")
                    subject = list.find { s: Subject -> s.subjectCode.equals(key, true) }
                    if (subject != null) subject.subjectGrade = v
                } else if (k == "cgpa") student.cgpa = v else if (k == "rank") student.rank =
                    v.toInt()
                if (subject != null) {
                    // A code containing "cse" or "_" gets a dash after its first three characters,
                    // so "cse101" becomes "CSE-101"; this needs a code of at least three
                    // characters.
                    if (subject.subjectCode.contains("cse", true) ||
                        subject.subjectCode.contains("_", true)
                    )
                        subject.subjectCode =
                            subject.subjectCode.substring(0, 3).uppercase() +
                                    "-" + subject.subjectCode.substring(3)
                    subjects.add(subject)
                }
            }
            // Changes the student in place as well as returning it, so other holders of the same
            // object see the new subjects and result map.
            student.subjects = subjects
            student.resultDataMap = result
            student
        }
    }

    val subjectLastUpdateTime: LiveData<String>
        get() = repository.getSubjectLastUpdateTime()

    fun triggerBackgroundServices(subjectLastSync: String?) {
        // WorkManager runs the three one-time requests in a chain: report, then notification, then
        // FAQ, with each request starting only after the one before it succeeds.
        val reportRequest = OneTimeWorkRequest.Builder(ReportWorker::class.java).build()
        val notificationRequest =
            OneTimeWorkRequest.Builder(NotificationWorker::class.java).build()
        val faqRequest = OneTimeWorkRequest.Builder(FaqWorker::class.java).build()
        manager.beginWith(reportRequest).then(notificationRequest)
            .then(faqRequest).enqueue()
        // The token service gets the stored device token, the student id and the caller's last
        // sync value as extras.
        val intent = Intent(getApplication(), TokenService::class.java)
        intent.putExtra("token", prefs.deviceToken)
        intent.putExtra("id", prefs.studentId)
        intent.putExtra("last_sync", subjectLastSync)

        TokenService.enqueueWork(getApplication(), intent)
        // The timestamp records when the work was queued, not when it finished.
        prefs.syncTimeStamp = System.currentTimeMillis()
    }

    // Fills cgpa and rank from each student's general semester json, then orders the list by rank
    private fun sortByRank(source: LiveData<List<Student>>): LiveData<List<Student>> {
        // Runs again on every DAO emission and changes the Student objects it receives before
        // sorting them.
        return Transformations.map(source) { list: List<Student> ->
            for (student in list) {
                // Students without general semester data are flagged as having no result and keep
                // whatever cgpa and rank they already had.
                if (student.generalSemester.isNullOrEmpty()) {
                    student.resultFound = false
                    continue
                }
                student.resultDataMap =
                    Utility.getSortedDataFromJson(student.generalSemester)
                if (student.resultDataMap == null || student.resultDataMap!!.size <= 0) {
                    student.resultFound = false
                    continue
                }
                // A missing cgpa is read as "0" and then formatted to two decimals.
                student.cgpa =
                    Utility.formatNumberToTwoDecimalPoint(
                        (student.resultDataMap?.get("cgpa") ?: "0").toDouble()
                    )
                // A missing rank becomes 0, which puts that student at the front of the ascending
                // sort.
                student.rank =
                    Integer.parseInt(student.resultDataMap?.get("rank") ?: "0")
            }
            // Sorts by ascending rank, for example 1, 2, 3. The sort is stable, so students with
            // equal ranks stay in the order the DAO returned them.
            list.sortedWith(Comparator { o1: Student, o2: Student -> o1.rank.compareTo(o2.rank) })
        }
    }

}
