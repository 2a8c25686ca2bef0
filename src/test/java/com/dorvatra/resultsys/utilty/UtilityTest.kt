/*
 * Checks Utility's helpers. These cover the session lookup from a registration year, name casing,
 * and the SQL text and bound arguments of the ranking and single-semester queries. They also cover
 * ordinal suffixes, number and date formatting, and the drawer, settings, developer, theme and
 * avatar lists built from JSON assets and prefs.
 */
package com.dorvatra.resultsys.utilty

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import com.dorvatra.resultsys.R
import com.dorvatra.resultsys.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilityTest {
    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** The arguments a query binds, recorded by position. */
    private fun bound(query: SupportSQLiteQuery): Map<Int, Any?> {
        // Keyed by bind position; a second bind to the same position overwrites the first.
        val args = sortedMapOf<Int, Any?>()
        // The proxy implements SupportSQLiteProgram. Each bind* call records its index and its
        // value, and getOrNull leaves null for bindNull, which has no value argument. The handler
        // returns null because the bind methods return nothing.
        query.bindTo(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SupportSQLiteProgram::class.java)) { _, method, a ->
            if (method.name.startsWith("bind")) args[a[0] as Int] = a.getOrNull(1)
            null
        } as SupportSQLiteProgram)
        return args
    }

    @Test
    fun sessionPositionComesFromTheRegNoYear() {
        val sessions = listOf("2012-13", "2015-16", "2016-17", "2116-17").map { Session(it) }
        // 15 and 16 match the start years of 2015-16 and 2016-17, and 2016-17 is found before
        // 2116-17. 17 matches no start year.
        assertEquals(1, Utility.getListPositionFromReg(sessions, "15"))
        assertEquals(2, Utility.getListPositionFromReg(sessions, "16"))
        assertEquals(-1, Utility.getListPositionFromReg(sessions, "12"))
        assertEquals(-1, Utility.getListPositionFromReg(sessions, "17"))
    }

    @Test
    fun namesAreCamelCasedWithTidySpacesAroundDotsAndHyphens() {
        // Runs of spaces collapse and a dot is followed by one space. Spaces around a hyphen are
        // dropped, and each word is capitalised with the rest lowercased.
        assertEquals("X. Y Abc-Def", Utility.getCamelCase("  x.y  ABC - def "))
        assertEquals("Md Karim Uddin-Ahmed", Utility.getCamelCase("MD KARIM   UDDIN -AHMED"))
    }

    @Test
    fun queriesReadTheSemesterColumnAndBindTheirArguments() {
        val select = "SELECT name_camel, reg_no, institution, average_cgpa, board_rank, institution_rank, " +
                "is_favorite, third_semester, third_semester AS general_semester FROM students " +
                "WHERE third_semester != '{}'"
        // Index 2 selects third_semester, both as itself and aliased as general_semester. Rows
        // holding the empty JSON object for that semester are left out.
        val all = Utility.generateSqlQuery(2)!!
        assertEquals("$select ORDER BY average_cgpa DESC", all.sql)
        assertEquals(0, all.argCount)
        val some = Utility.generateSqlQuery(2, "17")!!
        // A search adds one LIKE per column, and bound shows both placeholders taking the text
        // wrapped in %.
        assertEquals("$select AND (name LIKE ? OR reg_no LIKE ?) ORDER BY average_cgpa DESC", some.sql)
        assertEquals(mapOf(1 to "%17%", 2 to "%17%"), bound(some))
        // An explicit null semester, or an explicit null search text, gives no query, unlike
        // leaving the search argument out.
        assertNull(Utility.generateSqlQuery(null))
        assertNull(Utility.generateSqlQuery(2, null))
        // Index 7 maps to eighth_semester. The registration number is bound as an argument, not
        // written into the SQL.
        val one = Utility.generateGeneralQuery(7, "17123")
        assertEquals("SELECT eighth_semester FROM students WHERE reg_no = ?", one.sql)
        assertEquals(mapOf(1 to "17123"), bound(one))
    }

    @Test
    fun postFixFollowsTheLastDigitButTheTeensTakeTh() {
        // 11, 12, 13 and 111 take th despite their last digits, while 21, 22 and 103 follow their
        // last digit; null gives th.
        val cases = mapOf(0 to "th", 1 to "st", 2 to "nd", 3 to "rd", 4 to "th", 10 to "th",
            11 to "th", 12 to "th", 13 to "th", 111 to "th", 21 to "st", 22 to "nd", 103 to "rd", null to "th")
        for ((position, postFix) in cases) assertEquals("$position", postFix, Utility.getPostFix(position))
    }

    @Test
    fun numbersAndDatesAreFormattedForDisplay() {
        assertEquals("0.50", Utility.formatNumberToTwoDecimalPoint(0.5))
        assertEquals("3.0", Utility.formatNumberToOneDecimalPoint(3.0))
        val zone = TimeZone.getDefault()
        // Asia/Dhaka is six hours ahead of UTC, so 05:06:07Z becomes 11:06:07. The default zone is
        // JVM-wide, so it is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"))
        try {
            assertEquals("2021-03-04 11:06:07", Utility.convertTimeFormat("2021-03-04T05:06:07.890Z"))
            // Input without the ISO T and Z form comes back as an empty string.
            assertEquals("", Utility.convertTimeFormat("2021-03-04 05:06:07"))
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals("04 Mar, 2021", Utility.formatDate("2021-03-04 11:06:07"))
        // A null date also gives an empty string.
        assertEquals("", Utility.formatDate(null))
    }

    @Test
    fun jsonItemsGetTheirIconsAndStoredSwitches() {
        val drawer = Utility.getItemsFromJson(context, "drawer")
        assertEquals(R.drawable.ic_nav_favourites, drawer.first { it.id == 1002 }.thumbResource)
        // The drawer item with id 0 has no icon resource.
        assertEquals(0, drawer.first { it.id == 0 }.thumbResource)
        val prefs = SharedPrefs.getInstance(context)
        // The two rounds flip the notification and crash-log switches, so each item's enabled flag
        // is shown to follow its own pref.
        for ((notify, logs, dark) in listOf(Triple(true, false, true), Triple(false, true, true))) {
            prefs.notificationStatus = notify
            prefs.sendCrashLogs = logs
            prefs.isDarkMode = dark
            val enabled = Utility.getItemsFromJson(context, "settings").associate { it.id to it.isEnabled }
            // 2006, 2007 and 2010 are the settings items bound to those three prefs.
            assertEquals(listOf(notify, logs, dark), listOf(enabled[2006], enabled[2007], enabled[2010]))
        }
        assertEquals(listOf("ResultSys team"), Utility.getDevelopers(context).map { it.name })
    }

    @Test
    fun themesAndAvatarsResolveResourcesAndMarkTheStoredScheme() {
        SharedPrefs.getInstance(context).colorScheme = R.color.teal_primary
        // Type 0 lists colour themes and type 1 lists avatars. Only the scheme stored in prefs is
        // marked selected.
        val themes = Utility.getThemes(context, 0)
        assertEquals(R.color.blue_primary, themes[0].resourceId)
        assertEquals(listOf(R.color.teal_primary), themes.filter { it.isSelected }.map { it.resourceId })
        val avatars = Utility.getThemes(context, 1)
        assertEquals(R.drawable.avatar_2, avatars[1].resourceId)
    }
}
