/*
 * Backs the login screen by exposing session and institution lists from LoginRepository and
 * turning them into plain string lists for pickers and autocomplete. It forwards the login request
 * and, after login, saves the student's state in SharedPrefs and updates a per-registration
 * history row. Setting regInput drives the history lookup through switchMap, so a caller changes
 * which registration number is queried by posting a new value there.
 */
package com.dorvatra.resultsys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dorvatra.resultsys.database.StudentDatabase
import com.dorvatra.resultsys.model.ApiResponse
import com.dorvatra.resultsys.model.History
import com.dorvatra.resultsys.model.Institution
import com.dorvatra.resultsys.model.Session
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.repository.LoginRepository
import com.dorvatra.resultsys.utilty.SharedPrefs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Obtained through getInstance with the student DAO in init, before histories is built from
     * it.
     */
    private val repository: LoginRepository

    /**
     * Each value set here re-runs the history query in init; it stays public and mutable so the
     * view can push typed registration numbers.
     */
    var regInput: MutableLiveData<String> = MutableLiveData()
    private var histories: LiveData<List<History>>

    init {
        val dao = StudentDatabase.getInstance(application).studentDao()
        repository = LoginRepository.getInstance(dao)
        // switchMap stops observing the LiveData from the previous regInput value and follows the
        // one returned for the new value, so only the latest number's histories arrive; nothing is
        // queried until regInput holds a value and histories is observed.
        histories = Transformations.switchMap(regInput) {
            repository.getHistories(it)
        }
    }

    /**
     * The getter runs on every access, so each read asks the repository again instead of caching
     * one LiveData; observers should keep the instance they receive.
     */
    val sessions: LiveData<List<Session>>
        get() = repository.getSessions()

    val institutions: LiveData<List<Institution>>
        get() = repository.getInstitutions()

    /**
     * Maps each Session to its session string in input order, and an empty input gives an empty
     * list. The value is set with setValue, so this must run on the main thread, and observers
     * receive the value at once.
     */
    fun getSessionsFromList(sessionList: List<Session>): LiveData<List<String>> {
        val sessionsList = MutableLiveData<List<String>>()
        val list = ArrayList<String>()
        for (session in sessionList) {
            list.add(session.session)
        }
        sessionsList.value = list
        return sessionsList
    }

    /**
     * Collects institution names in input order and sets them synchronously on the main thread, as
     * getAutoFillInstitutionList does.
     */
    fun getInstitutionFromList(institutions: List<Institution>): LiveData<List<String>> {
        val institutionsList = MutableLiveData<List<String>>()
        val list = ArrayList<String>()
        for (institution in institutions) {
            list.add(institution.institutionName)
        }
        institutionsList.value = list
        return institutionsList
    }

    /**
     * A null session is passed to the repository unchanged.
     */
    fun loginStudent(regNo: String, session: String?, institution: String, syllabus: String): LiveData<ApiResponse?> {
        return repository.loginStudent(regNo, session, institution, syllabus)
    }

    fun getAutoFillInstitutionList(institutions: List<Institution>): LiveData<List<String>> {
        val institutionsList = MutableLiveData<List<String>>()
        val list = ArrayList<String>()
        for (institution in institutions) {
            list.add(institution.institutionName)
        }
        institutionsList.value = list
        return institutionsList
    }

    /**
     * Only the map keys are used, so their order follows HashMap iteration rather than insertion
     * order; an empty map gives an empty list.
     */
    fun getAutoFillRegList(historyMap: HashMap<String, History>): LiveData<List<String>> {
        val regList = MutableLiveData<List<String>>()
        regList.value = historyMap.keys.toList()
        return regList
    }

    fun getHistories(): LiveData<List<History>> {
        return repository.histories
    }

    /**
     * Runs on GlobalScope, so the write outlives this ViewModel and the caller gets no completion
     * signal. A null regNo is looked up as an empty string. For an existing row, only the stored
     * sessionCount grows by one (3 becomes 4) and the passed object is discarded; otherwise the
     * new history is saved with a count of 1.
     */
    fun storeHistory(history: History) {
        GlobalScope.launch {
            val historyFromDb = repository.getHistory(history.regNo ?: "")
            history.sessionCount = 1
            if (historyFromDb != null) {
                historyFromDb.sessionCount = historyFromDb.sessionCount + 1
                repository.updateHistory(historyFromDb)
            } else {
                repository.updateHistory(history)
            }
        }
    }

    /**
     * The institution is written before the year is parsed, so a studentSession whose text before
     * the first dash is not a number throws NumberFormatException before the student and
     * isLoggedIn are saved.
     */
    fun storeStudent(student: Student, institution: String, syllabus: String, improvements: Int) {
        val sharedPrefs = SharedPrefs.getInstance(getApplication())
        sharedPrefs.studentInstitution = institution
        // 1 for sessions starting before 2017, otherwise 2
        val syllabusVal: Int = if (student.studentSession.split("-")[0].toInt() < 2017) {
            1
        } else 2
        sharedPrefs.setStudent(student)
        sharedPrefs.isLoggedIn = true
        sharedPrefs.syllabusType = syllabus
        sharedPrefs.syllabus = syllabusVal
        sharedPrefs.improvementCount = improvements
    }
}
