/*
 * Checks Calculator's grade arithmetic: the CGPA from grade maps with and without subject credits,
 * the count of grades needing improvement, and the dummy grades read from the bundled syllabus
 * files for a given semester, syllabus and session.
 */
package com.dorvatra.resultsys.utilty

import com.dorvatra.resultsys.model.Subject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TreeMap

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    private fun subject(code: String, credit: Float, grade: String = "") = Subject().apply {
        subjectCode = code
        subjectCredit = credit
        subjectGrade = grade
    }

    @Test
    fun cgpaWeighsPracticalsHalfAndTheProjectDouble() {
        assertEquals("3.33", Calculator.calculateGrades(mapOf("CSE-113" to "A+", "CSE101" to "B")))
        assertEquals("3.67", Calculator.calculateGrades(mapOf("_510202" to "B", "_510101" to "A+")))
        assertEquals("2.50", Calculator.calculateGrades(mapOf("cse_499" to "A", "cse101" to "F")))
        assertEquals("2.00", Calculator.calculateGrades(mapOf("cse101" to "A+", "cse102" to "X")))
        // A null grade map gives 0.00 instead of failing.
        assertEquals("0.00", Calculator.calculateGrades(null))
    }

    @Test
    fun cgpaWithSubjectsTakesTheFirstMatchingSubjectsCredit() {
        // cse101 appears twice, first with credit 3 and then with credit 9; the expected result
        // shows that only the first is used.
        val subjects = listOf(subject("cse101", 3f), subject("CSE102", 1.5f), subject("cse101", 9f))
        val grades = mapOf("CSE-101" to "A+", "cse_102" to "B", "cse999" to "A")
        // Codes match across case, hyphens and underscores, and cse999 has no subject, so it is
        // left out. With A+ at 4 and B at 3, (4 × 3 + 3 × 1.5) / 4.5 = 3.67, whereas credit 9
        // would give 3.86.
        assertEquals("3.67", Calculator.calculateGrades(grades, subjects))
        assertEquals("0.00", Calculator.calculateGrades(grades, null))
    }

    @Test
    fun improvementsCountGradesBelowCPlusButNotRankOrCgpa() {
        val result = TreeMap(mapOf("rank" to "12", "cgpa" to "1.50", "a" to "C+", "b" to "C",
            "c" to "F", "d" to "A+", "e" to "WM", "f" to "NA"))
        // C, F, WM and NA count, C+ and A+ do not, and the rank and cgpa keys are skipped, giving
        // four.
        assertEquals(4, Calculator.getImprovementCount(result))
        // From subjects, D and F count while C+ and B- do not, giving two.
        assertEquals(2, Calculator.getImprovementCount(listOf(subject("a", 3f, "C+"),
            subject("b", 3f, "D"), subject("c", 3f, "B-"), subject("d", 3f, "F"))))
        assertEquals(0, Calculator.getImprovementCount(null as TreeMap<String, String>?))
    }

    @Test
    fun dummyGradesPickTheSemesterEntryOfTheSyllabusFile() {
        val context = RuntimeEnvironment.getApplication()
        fun keys(semester: Int, syllabus: String, session: String, major: Int = 0) =
            Calculator.getDummyGrades(context, semester, syllabus, session, major).keys.toList()
        assertEquals(listOf("cse221", "cse222", "cse223"), keys(3, "cse", "2018-19"))
        assertEquals(listOf("cse411", "cse412", "cse413"), keys(6, "cse", "2016-17"))
        // Old non-cse file: index semester + major; new one: four entries further on.
        assertEquals(listOf("_520201", "_520202", "_520203"), keys(2, "bba", "2017-18", 1))
        assertEquals(listOf("_520201", "_520202", "_520203"), keys(2, "bba", "2018-19", 1))
        assertEquals(listOf("_540201", "_540202", "_540203"), keys(7, "bba", "2019-20"))
    }
}
