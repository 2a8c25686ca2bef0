/*
 * Keeps the app's user data and settings in one private SharedPreferences file and exposes each
 * value as a typed Kotlin property. getInstance builds the single object, which opens the file
 * once. Every getter reads straight from the file and returns a fixed default when its key is
 * absent. Every setter opens a new editor, writes one key and calls apply. setStudent writes
 * several student fields in one batch, and the separate properties read or change them one at a
 * time. ThemeUtil reads colorScheme and isDarkMode from here to pick a style.
 */
package com.dorvatra.resultsys.utilty

import android.content.Context
import android.content.SharedPreferences
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.model.Student

@Suppress("unused")
class SharedPrefs private constructor(context: Context) {

    companion object {
        /**
         * Name of the preferences file; changing it opens a different file, so every stored value
         * would read as its default.
         */
        private const val PREF_NAME = "userdata"
        private const val KEY_DARK_THEME = "dark_mode"
        private const val KEY_COLOR_SCHEME = "color_scheme"
        private const val KEY_STUDENT_ID = "id"
        /**
         * studentNameCamel reads "short_name", and setStudent writes studentName under "name".
         * Reuse each constant by its name, not by its string.
         */
        private const val KEY_STUDENT_NAME_CAMEL = "short_name"
        private const val KEY_STUDENT_NAME = "name"
        private const val KEY_STUDENT_REG = "reg_no"
        private const val KEY_STUDENT_ROLL = "roll"
        /**
         * setStudent stores student.studentInstitution under this key, so that value is read back
         * through institutionShort, not through studentInstitution.
         */
        private const val KEY_STUDENT_SCHOOL = "institution_short"
        private const val KEY_STUDENT_AVERAGE = "average"
        private const val KEY_STUDENT_SESSION = "session"
        /**
         * Written and read only by the studentInstitution property; setStudent does not touch it.
         */
        private const val KEY_STUDENT_INSTITUTION = "institution"
        private const val KEY_DEVICE_TOKEN = "device_token"
        private const val KEY_HAS_RATED = "rated"
        private const val KEY_NICK_NAME = "nick_name"
        private const val KEY_USER_EMAIL = "user_email"
        private const val KEY_SESSION_LOADED = "session_loaded"
        private const val KEY_BOOK_LIST_FETCHED = "books_fetched"
        private const val KEY_NOTIFICATION_STATUS = "notify"
        private const val KEY_UPLOAD_LOGS = "upload_logs"
        private const val KEY_SYLLABUS = "syllabus"
        private const val KEY_SYLLABUS_TYPE = "syllabus_type"
        private const val KEY_TOTAL_IMPROVEMENTS = "improvements"
        private const val KEY_SUBJECT_UPDATED = "subjects_synced"
        private const val KEY_REPORT_DOWNLOADED = "reports_downloaded"
        private const val KEY_THEME_SECONDARY_COLOR = "secondary_color"
        private const val KEY_RESULT_UPDATED = "results_synced"
        private const val KEY_LAST_FAQ_UPDATE = "faq_update"
        private const val KEY_USER_THEME = "theme"
        private const val KEY_SYNC_TIME = "sync_stamp"
        private const val KEY_LOGGED_IN = "logged_in"

        /**
         * Holds the one shared object and stays null until the first getInstance call.
         */
        private var instance: SharedPrefs? = null

        /**
         * The first call builds the object from the given context; later calls return that same
         * object and ignore their context argument.
         */
        @JvmStatic
        fun getInstance(context: Context): SharedPrefs {
            if (instance == null)
                synchronized(this) {
                    instance = SharedPrefs(context)
                }
            return instance!!
        }
    }

    /**
     * init assigns this before any member runs; if it were null, getters would return their
     * defaults and setters would write nothing.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Shared by every setter: each one replaces it with a fresh edit() before writing, so no
     * pending writes carry over from an earlier call.
     */
    private var editor: SharedPreferences.Editor? = null

    init {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Writes eight student fields through one editor and one apply, so they reach the in-memory
     * preferences together; studentName, studentRoll and the average have no getter in this class.
     */
    fun setStudent(student: Student) {
        editor = prefs?.edit()
        editor?.putInt(KEY_STUDENT_ID, student.id)
        editor?.putString(KEY_STUDENT_NAME, student.studentName)
        editor?.putString(KEY_STUDENT_REG, student.studentReg)
        editor?.putString(KEY_STUDENT_ROLL, student.studentRoll)
        editor?.putString(KEY_STUDENT_SESSION, student.studentSession)
        editor?.putString(KEY_STUDENT_SCHOOL, student.studentInstitution)
        // The average is stored as the String returned by Utility.formatNumberToTwoDecimalPoint,
        // not as a number.
        editor?.putString(KEY_STUDENT_AVERAGE, Utility.formatNumberToTwoDecimalPoint(student.averageCgpa))
        editor?.putString(KEY_STUDENT_NAME_CAMEL, student.studentNameCamel)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new values.
        editor?.apply()
    }

    /**
     * Returns 0 when no student has been stored.
     */
    var studentId: Int
        get() = prefs?.getInt(KEY_STUDENT_ID, 0) ?: 0
        set(studentId) {
            editor = prefs?.edit()
            editor?.putInt(KEY_STUDENT_ID, studentId)
            editor?.apply()
        }

    var studentNameCamel: String
        get() = prefs?.getString(KEY_STUDENT_NAME_CAMEL, "") ?: ""
        set(name) {
            editor = prefs?.edit()
            editor?.putString(KEY_STUDENT_NAME_CAMEL, name)
            editor?.apply()
        }

    var studentReg: String
        get() = prefs?.getString(KEY_STUDENT_REG, "") ?: ""
        set(value) {
            editor = prefs?.edit()
            editor?.putString(KEY_STUDENT_REG, value)
            editor?.apply()
        }

    /**
     * Reads KEY_STUDENT_INSTITUTION, which only this setter writes, so after setStudent alone it
     * returns an empty string.
     */
    var studentInstitution: String
        get() = prefs?.getString(KEY_STUDENT_INSTITUTION, "") ?: ""
        set(institution) {
            editor = prefs?.edit()
            editor?.putString(KEY_STUDENT_INSTITUTION, institution)
            editor?.apply()
        }

    var institutionShort: String
        get() = prefs?.getString(KEY_STUDENT_SCHOOL, "") ?: ""
        set(schoolShort) {
            editor = prefs?.edit()
            editor?.putString(KEY_STUDENT_SCHOOL, schoolShort)
            editor?.apply()
        }

    var session: String
        get() = prefs?.getString(KEY_STUDENT_SESSION, "") ?: ""
        set(session) {
            editor = prefs?.edit()
            editor?.putString(KEY_STUDENT_SESSION, session)
            editor?.apply()
        }

    var improvementCount: Int
        get() = prefs?.getInt(KEY_TOTAL_IMPROVEMENTS, 0) ?: 0
        set(count) {
            editor = prefs?.edit()
            editor?.putInt(KEY_TOTAL_IMPROVEMENTS, count)
            editor?.apply()
        }

    var hasRated: Boolean
        get() = prefs?.getBoolean(KEY_HAS_RATED, false) ?: false
        set(rated) {
            editor = prefs?.edit()
            editor?.putBoolean(KEY_HAS_RATED, rated)
            editor?.apply()
        }

    /**
     * Holds a style resource id and defaults to R.style.Indigo; ThemeUtil reads colorScheme, not
     * this value.
     */
    var theme: Int
        get() = prefs?.getInt(KEY_USER_THEME, R.style.Indigo) ?: R.style.Indigo
        set(theme) {
            editor = prefs?.edit()
            editor?.putInt(KEY_USER_THEME, theme)
            editor?.apply()
        }

    var isDarkMode: Boolean
        get() = prefs?.getBoolean(KEY_DARK_THEME, false) ?: false
        set(darkMode) {
            editor = prefs?.edit()
            editor?.putBoolean(KEY_DARK_THEME, darkMode)
            editor?.apply()
        }

    /**
     * Holds a color resource id that ThemeUtil.getTheme maps to a style; the default
     * R.color.blue_primary maps to R.style.Blue.
     */
    var colorScheme: Int
        get() = prefs?.getInt(KEY_COLOR_SCHEME, R.color.blue_primary) ?: R.color.blue_primary
        set(color) {
            editor = prefs?.edit()
            editor?.putInt(KEY_COLOR_SCHEME, color)
            editor?.apply()
        }

    /**
     * Timestamp stored as a Long; 0 means no update has been recorded.
     */
    var lastFaqUpdateTime: Long
        get() = prefs?.getLong(KEY_LAST_FAQ_UPDATE, 0) ?: 0
        set(updateTime) {
            editor = prefs?.edit()
            editor?.putLong(KEY_LAST_FAQ_UPDATE, updateTime)
            editor?.apply()
        }

    /**
     * Read-only, with no setter in this class: it returns R.color.light_color_primary until a
     * value is stored under KEY_THEME_SECONDARY_COLOR through the object from getPreferenceObject.
     */
    val themeThumb: Int
        get() = prefs?.getInt(KEY_THEME_SECONDARY_COLOR, R.color.light_color_primary)
                ?: R.color.light_color_primary

    /**
     * Unlike the other flags here, this one and sendCrashLogs default to true, so they stay on
     * until they are set to false.
     */
    var notificationStatus: Boolean
        get() = prefs?.getBoolean(KEY_NOTIFICATION_STATUS, true) ?: true
        set(status) {
            editor = prefs?.edit()
            editor?.putBoolean(KEY_NOTIFICATION_STATUS, status)
            editor?.apply()
        }

    var isSessionLoaded: Boolean
        get() = prefs?.getBoolean(KEY_SESSION_LOADED, false) ?: false
        set(loaded) {
            editor = prefs?.edit()
            editor?.putBoolean(KEY_SESSION_LOADED, loaded)
            editor?.apply()
        }

    var sendCrashLogs: Boolean
        get() = prefs?.getBoolean(KEY_UPLOAD_LOGS, true) ?: true
        set(doUpload) {
            editor = prefs?.edit()
            editor?.putBoolean(KEY_UPLOAD_LOGS, doUpload)
            editor?.apply()
        }

    var userEmail: String
        get() = prefs?.getString(KEY_USER_EMAIL, "") ?: ""
        set(email) {
            editor = prefs?.edit()
            editor?.putString(KEY_USER_EMAIL, email)
            editor?.apply()
        }

    var deviceToken: String
        get() = prefs?.getString(KEY_DEVICE_TOKEN, "") ?: ""
        set(token) {
            editor = prefs?.edit()
            editor?.putString(KEY_DEVICE_TOKEN, token)
            editor?.apply()
        }

    /**
     * Defaults to 1, and syllabusType defaults to "cse", when nothing is stored.
     */
    var syllabus: Int
        get() = prefs?.getInt(KEY_SYLLABUS, 1) ?: 1
        set(syllabus) {
            editor = prefs?.edit()
            editor?.putInt(KEY_SYLLABUS, syllabus)
            editor?.apply()
        }

    var syllabusType: String
        get() = prefs?.getString(KEY_SYLLABUS_TYPE, "cse") ?: "cse"
        set(type) {
            editor = prefs?.edit()
            editor?.putString(KEY_SYLLABUS_TYPE, type)
            editor?.apply()
        }

    var isBookListFetched: Boolean
        get() = prefs?.getBoolean(KEY_BOOK_LIST_FETCHED, false) ?: false
        set(bookListFetched) {
            editor = prefs?.edit()
            editor?.putBoolean(KEY_BOOK_LIST_FETCHED, bookListFetched)
            editor?.apply()
        }

    var nickName: String
        get() = prefs?.getString(KEY_NICK_NAME, "") ?: ""
        set(nickName) {
            editor = prefs?.edit()
            editor?.putString(KEY_NICK_NAME, nickName)
            editor?.apply()
        }

    var reportsDownloaded: Boolean
        get() = prefs?.getBoolean(KEY_REPORT_DOWNLOADED, false) ?: false
        set(downloaded) {
            editor = prefs?.edit()
            editor?.putBoolean(KEY_REPORT_DOWNLOADED, downloaded)
            editor?.apply()
        }

    /**
     * Both sync timestamps read 0 until they are first set.
     */
    var subjectLastUpdate: Long
        get() = prefs?.getLong(KEY_SUBJECT_UPDATED, 0) ?: 0
        set(timestamp) {
            editor = prefs?.edit()
            editor?.putLong(KEY_SUBJECT_UPDATED, timestamp)
            editor?.apply()
        }

    var resultLastUpdate: Long
        get() = prefs?.getLong(KEY_RESULT_UPDATED, 0) ?: 0
        set(timestamp) {
            editor = prefs?.edit()
            editor?.putLong(KEY_RESULT_UPDATED, timestamp)
            editor?.apply()
        }

    var isLoggedIn: Boolean
        get() = prefs?.getBoolean(KEY_LOGGED_IN, false) ?: false
        set(loggedIn) {
            editor = prefs?.edit()
            editor?.putBoolean(KEY_LOGGED_IN, loggedIn)
            editor?.apply()
        }

    var syncTimeStamp: Long
        get() = prefs?.getLong(KEY_SYNC_TIME, 0) ?: 0
        set(syncTimeStamp) {
            editor = prefs?.edit()
            editor?.putLong(KEY_SYNC_TIME, syncTimeStamp)
            editor?.apply()
        }

    /**
     * Returns the underlying preferences, which lets callers read or write keys that have no
     * property here, such as the roll stored by setStudent.
     */
    fun getPreferenceObject(): SharedPreferences? {
        return prefs
    }
}
