/*
 * Computes a credit-weighted grade point average from maps of course codes to letter grades,
 * counts weak grades, and loads per-semester course maps from bundled JSON assets. Letter grades
 * turn into points through the grades table, and any grade not in it scores 0.0. One average
 * overload gives each course a fixed credit, and the other takes credits from matching Subject
 * entries. Both format the average to two decimals through Utility.
 */
package com.dorvatra.resultsys.utilty

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvatra.resultsys.model.Subject
import java.util.Locale
import java.util.TreeMap

class Calculator public constructor()  {

    companion object {
        @JvmStatic
        fun calculateGrades(data: Map<String, String>?): String {
            var totalCredit  : Double
            var totalGrade   : Double
            var gpa          : Double

            if (data == null) {
                gpa = 0.0
            } else {
                totalCredit = 0.0
                totalGrade = 0.0

                // Keys are normalized by lowercasing and removing underscores and hyphens, so
                // "CSE_113" becomes "cse113" and counts as a 1.5-credit practical. For example,
                // {"cse101":"A", "cse113":"B"} gives (3.75*3 + 3.0*1.5) / 4.5 = 3.5.
                for (key in data.keys) {
                    var point = 3.0
                    if (practicals.contains(key.lowercase(Locale.ROOT).replace("_", "").replace("-", ""))) {
                        point = 1.5
                    } else if (key.lowercase(Locale.ROOT).replace("_","").replace("-", "") == "cse499") {
                        point = 6.0
                    }
                    // An unknown or missing grade adds 0.0 points but still adds its credit, which
                    // lowers the average.
                    totalGrade += (grades[data[key]] ?: 0.0) * point
                    totalCredit += point
                }
                // An empty map divides 0.0 by 0.0, which gives NaN before formatting.
                gpa = totalGrade / totalCredit
            }

            return Utility.formatNumberToTwoDecimalPoint(gpa)
        }

        @JvmStatic
        fun calculateGrades(data: Map<String, String>?, subjects: List<Subject>?): String {
            var totalCredit: Double
            var totalGrade: Double
            var gpa: Double

            if (data == null || subjects == null) {
                gpa = 0.0
            } else {
                totalCredit = 0.0
                totalGrade = 0.0

                for (key in data.keys) {
                    for (item in subjects) {
                        // Only the map key is stripped of underscores and hyphens, while
                        // subjectCode is only lowercased. A key with no matching subject adds
                        // neither points nor credit, and break stops at the first match.
                        if (item.subjectCode.lowercase(Locale.US) == key.lowercase(Locale.US).replace("_", "").replace("-", "")) {
                            totalGrade += (grades[data[key]] ?: 0.0) * item.subjectCredit.toDouble()
                            totalCredit += item.subjectCredit
                            break
                        }
                    }
                }
                // If no key matches a subject, totalCredit stays 0.0 and the result is NaN.
                gpa = (totalGrade) / totalCredit
            }
            return Utility.formatNumberToTwoDecimalPoint(gpa)
        }

        @JvmStatic
        fun getDummyGrades(context: Context, semester: Int, syllabus: String, session: String, major: Int = 0): Map<String, String> {
            val courseList: String
            val jsonArray: List<TreeMap<String, String>>
            val filepath: String

            // The session is split on hyphens and its first part is parsed as an int, so a
            // non-numeric start throws NumberFormatException.
            val intakeLevel = session.split("-")
            // Sessions starting after 2017 use the new syllabus data files
            val syllabusVersion = if (syllabus == "cse") {
                if (intakeLevel[0].toInt() > 2017) {
                    filepath = "data_1"
                    "new"
                } else {
                    filepath = "data_0"
                    "old"
                }
            } else {
                if (intakeLevel[0].toInt() > 2017) {
                    filepath = "data_3"
                    "new"
                } else {
                    filepath = "data_2"
                    "old"
                }
            }

            val inputStream = context.assets.open("$filepath.json")
            // use closes the reader even when reading throws.
            courseList = inputStream.bufferedReader().use { it.readText() }
            val listType = object : TypeToken<List<TreeMap<String, String>>>() {}.type
            // Each JSON object becomes a TreeMap, so the course codes in a semester come back in
            // sorted order.
            jsonArray = Gson().fromJson(courseList, listType)

            // Non-cse new-syllabus data is indexed with an extra offset. For example, semester 3
            // with major 2 reads index 3+4+2 = 9. An index past the end throws
            // IndexOutOfBoundsException.
            val subjectNames: Map<String, String>  = if (syllabus == "cse") {
                jsonArray[semester]
            } else {
                if (syllabusVersion == "old") {
                    jsonArray[semester + major]
                } else {
                    val offset = if (semester == 6) major else 4+major;
                    jsonArray[semester + offset]
                }
            }

            return subjectNames
        }

        /**
         * These codes are compared after normalization and get 1.5 credits in the first
         * calculateGrades overload.
         */
        private val practicals = listOf(
            "cse113", "cse122", "cse124",
            "cse212", "cse215", "cse218", "cse222",
            "cse224", "cse313", "cse322", "cse325",
            "cse327", "cse412", "cse416", "cse422",
            "cse42x", "510202", "510204", "510222",
            "520202", "520204", "520222", "520224", "520226",
            "530202", "530204", "530206", "530220", "530224",
            "540202", "540204", "540206", "540208", "540220",
            "540224", "540226", "540228", "540230", "540232",
            "540234", "540236", "540238", "540240", "540242",
            "540244", "540246", "540248", "540250", "5402xxl"
        )

        @JvmStatic
        fun getGradePoint(grade: String): Double {
            return grades[grade] ?: 0.0

        }

        /**
         * Lookups are exact and case-sensitive, so "a+" is not found and scores 0.0.
         */
        private val grades = mapOf(
            "A+"    to 4.0,
            "A"     to 3.75,
            "A-"    to 3.50,
            "B+"    to 3.25,
            "B"     to 3.0,
            "B-"    to 2.75,
            "C+"    to 2.50,
            "C"     to 2.25,
            "D"     to 2.0,
            "F"     to 0.0,
            "NA"    to 0.0,
            "WM"    to 0.0
        )

        @JvmStatic
        fun getImprovementCount(data: TreeMap<String, String>?): Int {
            var count = 0
            if (data == null) return count
            for (key in data.keys) {
                // "rank" and "cgpa" are stored beside the course grades and are skipped. A null
                // value becomes the string "null", which scores 0.0 and is counted.
                if (key != "rank" && key != "cgpa") {
                    if (getGradePoint(data[key].toString()) < 2.50) count += 1
                }
            }
            return count

        }
        @JvmStatic
        fun getImprovementCount(subjects: List<Subject>?): Int {
            var count = 0
            if (subjects == null) return count
            for (item in subjects) {
                // Every grade below C+, plus any unknown grade, falls under 2.50 and is counted.
                if (getGradePoint(item.subjectGrade) < 2.50) count += 1
            }
            return count

        }

    }
}
