/*
 * Checks StudentDao queries on the app's real Room database under Robolectric. setUp empties every
 * table first, and each test inserts a few rows and checks lookup, ordering, filtering, counting
 * and row-id behaviour against them. Database calls go through io because Room refuses the main
 * thread, and LiveData queries are read with await, which runs the main looper until a value
 * arrives.
 */
package com.dorvatra.resultsys.database

import androidx.room.paging.LimitOffsetDataSource
import org.robolectric.RuntimeEnvironment
import com.dorvatra.resultsys.await
import com.dorvatra.resultsys.io
import com.dorvatra.resultsys.model.Book
import com.dorvatra.resultsys.model.Chat
import com.dorvatra.resultsys.model.History
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.Subject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudentDaoTest {
    private lateinit var dao: StudentDao

    /**
     * getInstance returns the shared database, so rows left by an earlier test are removed before
     * each test.
     */
    @Before
    fun setUp() {
        val db = StudentDatabase.getInstance(RuntimeEnvironment.getApplication())
        io { db.clearAllTables() }
        dao = db.studentDao()
    }

    /**
     * Sets only id, registration number, name and board rank; every other column keeps Student's
     * defaults.
     */
    private fun student(id: Int, reg: String, rank: Int) = Student().apply {
        this.id = id
        studentReg = reg
        studentName = "Student $id"
        boardPosition = rank
    }

    @Test
    fun studentsComeBackByRegNoAndInBoardOrder() {
        // Ranks 3, 1 and 2 should come back as 200, 300, 100 when ordered by board position.
        io { dao.insertStudents(listOf(student(1, "100", 3), student(2, "200", 1), student(3, "300", 2))) }
        assertEquals("Student 2", io { dao.getSingleStudent("200") }.studentName)
        // An unknown registration number yields null rather than an exception.
        assertNull(io { dao.getSingleStudent("999") })
        @Suppress("UNCHECKED_CAST")
        val source = dao.getStudents().create() as LimitOffsetDataSource<Student>
        assertEquals(listOf("200", "300", "100"), io { source.loadRange(0, 10) }.map { it.studentReg })
    }

    @Test
    fun toggleFavoriteFlipsAndFavoritesAreListed() {
        io { dao.insertStudents(listOf(student(1, "100", 1), student(2, "200", 2))) }
        io { dao.toggleFavorite("200", 5L) }
        assertEquals(listOf("200"), dao.getFavorites().await()!!.map { it.studentReg })
        io { dao.toggleFavorite("200", 6L) }
        assertEquals(0, io { dao.getSingleStudent("200") }.favorite)
    }

    @Test
    fun historiesComeBackBySessionCountAtMostSix() {
        io {
            // Eight histories with session counts 1 to 8: the list should start at the highest
            // count and stop after six, yet R2 stays reachable by getHistory.
            for (i in 1..8) dao.insertHistory(History().apply { regNo = "R$i"; sessionCount = i })
        }
        val histories = dao.getHistories().await()!!
        assertEquals(listOf("R8", "R7", "R6", "R5", "R4", "R3"), histories.map { it.regNo })
        assertEquals("R2", io { dao.getHistory("R2") }.regNo)
    }

    @Test
    fun getBooksKeepsToSemesterTypeSyllabusAndVisibility() {
        io {
            // Only book 1 fits semester 1, syllabus 2016, type book and visible 1; the others fail
            // visibility, semester, syllabus and type in that order.
            dao.insertBooks(listOf(
                Book(1, 1, "2016", "Physics", "Mechanics", "A", "book", "t", 1),
                Book(2, 1, "2016", "Physics", "Hidden", "A", "book", "t", 0),
                Book(3, 2, "2016", "Physics", "Waves", "A", "book", "t", 1),
                Book(4, 1, "2022", "Physics", "Newer", "A", "book", "t", 1),
                Book(5, 1, "2016", "Physics", "Notes", "A", "note", "t", 1)))
        }
        assertEquals(listOf("Mechanics"), io { dao.getBooks(1, "2016", "book") }.map { it.name })
    }

    @Test
    fun getSubjectCountCountsTheoriesAndPracticals() {
        fun subject(id: Int, semester: Int, theory: Int, optional: Int = 0) = Subject().apply {
            this.id = id
            subjectSemester = semester
            subjectIsTheory = theory
            subjectIsOptional = optional
        }
        // Semester 1 holds two plain theories, one practical and one optional theory, and is
        // expected to count as 2 theories and 1 practical, so the optional subject is left out;
        // semester 2 gives 0 and 1.
        io { dao.insertSubjects(listOf(subject(1, 1, 1), subject(2, 1, 1), subject(3, 1, 0), subject(4, 1, 1, 1), subject(5, 2, 0))) }
        // Waits for a non-empty list, since the LiveData may first deliver an empty one.
        val counts = dao.getSubjectCount().await { !it.isNullOrEmpty() }!!
        assertEquals(listOf(2 to 1, 0 to 1), counts.map { it.theories to it.practicals })
    }

    @Test
    fun truncateEmptiesItsTableAndInsertChatReturnsTheRowId() {
        io { dao.insertStudents(listOf(student(1, "100", 1))) }
        io { dao.truncateStudentsTable() }
        assertNull(io { dao.getSingleStudent("100") })
        // A chat with id 0 gets its id from SQLite, and insertChat returns the new row id.
        val first = io { dao.insertChat(Chat().apply { reportId = 7; chatBody = "a" }) }
        val second = io { dao.insertChat(Chat().apply { reportId = 7; chatBody = "b" }) }
        assertTrue(first > 0)
        assertEquals(first + 1, second)
    }
}
