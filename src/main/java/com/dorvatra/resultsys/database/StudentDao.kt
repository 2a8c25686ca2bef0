/*
 * Declares the Room data access object that reads and writes the app's tables, and Room generates
 * its implementation. List inserts mostly skip rows that clash with stored keys. Observable reads
 * return LiveData that Room re-runs when the named tables change, and the student, chat and book
 * lists come as paged DataSource factories. Methods with plain return types run on the calling
 * thread, so with the database built as in StudentDatabase they must be called off the main
 * thread. Each truncate method empties one table.
 */
package com.dorvatra.resultsys.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.dorvatra.resultsys.model.Book
import com.dorvatra.resultsys.model.Chat
import com.dorvatra.resultsys.model.FaqItem
import com.dorvatra.resultsys.model.Highest
import com.dorvatra.resultsys.model.History
import com.dorvatra.resultsys.model.Institution
import com.dorvatra.resultsys.model.NotificationModel
import com.dorvatra.resultsys.model.Report
import com.dorvatra.resultsys.model.Session
import com.dorvatra.resultsys.model.Student
import com.dorvatra.resultsys.model.Subject
import com.dorvatra.resultsys.model.SubjectCount

@Dao
interface StudentDao {

    /**
     * IGNORE skips any row whose primary key or unique column already exists, so re-inserting a
     * changed row keeps the stored version; the same holds for every IGNORE insert below.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStudents(students: List<Student>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSubjects(subjects: List<Subject>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSessions(sessions: List<Session>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertHighest(highest: Highest)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertHistory(history: History)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertReports(reports: List<Report>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertReport(report: Report)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertChats(chats: List<Chat>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBooks(books: List<Book>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertInstitutions(institutions: List<Institution>)


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFaqs(faqs: List<FaqItem>)

    /**
     * REPLACE deletes a clashing row and writes this one; the returned Long is the new row's
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChat(chat: Chat): Long

    /**
     * Stores the given value, not a flag: getFavorites lists rows with isFavorite above 0, so any
     * positive timestamp marks a student and 0 clears the mark.
     */
    @Query("UPDATE student SET isFavorite =:timestamp WHERE regNo=:regNo")
    fun toggleFavorite(regNo: String, timestamp: Long)

    /**
     * Rewrites the id column of the row matching oldId; the overload below instead finds the
     * entity by its primary key and writes all of its fields.
     */
    @Query("UPDATE chat SET id =:newId WHERE id=:oldId")
    fun updateChat(oldId: Int, newId: Int)

    @Update
    fun updateChat(chat: Chat)

    /**
     * When a student has several history rows, Room maps only the first row of the join to the
     * single History returned.
     */
    @Query("Select * from student INNER JOIN history ON student.regNo=history.regNo WHERE student.regNo=:regNo")
    fun getHistory(regNo: String?): History

    @Query("Select * from student WHERE regNo=:reg")
    fun getSingleStudent(reg: String?): Student

    @Query("SELECT * from student WHERE regNo=:reg")
    fun getSingleStudentLiveData(reg: String?): LiveData<Student>

    /**
     * The caller supplies the whole SQL; only the student table is observed, so the LiveData
     * re-runs on student changes but not on changes to other tables the query reads.
     */
    @RawQuery(observedEntities = [Student::class])
    fun getSingleSemesterResult(query: SupportSQLiteQuery?): LiveData<Student>

    @RawQuery(observedEntities = [Student::class])
    fun getStudentBySemester(query: SupportSQLiteQuery?): LiveData<List<Student>>

    /**
     * The inner join drops students with no history row and repeats a student once per matching
     * history row.
     */
    @Query("Select * from student INNER JOIN history ON student.regNo=history.regNo where isFavorite > 0 ")
    fun getFavorites(): LiveData<List<Student>>

    @Query("Select * from highest limit 1")
    fun getHighest(): LiveData<Highest>

    @Query("Select * from student INNER JOIN history ON student.regNo=history.regNo order by updatedAt desc")
    fun getHistories(): LiveData<List<History>>

    /**
     * Only semester and session are selected, so the other History fields keep their constructor
     * defaults; distinct collapses repeated pairs.
     */
    @Query("Select distinct history.semester, session from student INNER JOIN history ON student.regNo=history.regNo WHERE student.regNo=:regNo  order by history.createdAt desc")
    fun getHistoriesByRegNo(regNo: String): LiveData<List<History>>

    @Query("Select * from student order by updatedAt desc")
    fun getStudents(): DataSource.Factory<Int?, Student>

    /**
     * The filter matches anywhere in regNo, e.g. "12" matches "2012345"; SQLite LIKE ignores ASCII
     * case, an empty filter matches every non-null regNo, and % or _ in the filter act as
     * wildcards.
     */
    @Query("Select * from student where regNo like '%'||:filter||'%' order by updatedAt desc")
    fun getStudents(filter: String): DataSource.Factory<Int?, Student>

    @Query("Select * from student where institution like '%'||:institution||'%'  and regNo like '%'||:filter||'%' order by updatedAt desc")
    fun getStudentsByInstitute(filter: String, institution:String): DataSource.Factory<Int?, Student>

    @Query("DELETE FROM student")
    fun truncateStudentsTable()

    @Query("DELETE FROM subjects")
    fun truncateSubjectsTable()

    @Query("DELETE FROM highest")
    fun truncateHighestTable()

    @Query("DELETE FROM reports")
    fun truncateReportsTable()

    @Query("DELETE FROM chat")
    fun truncateChatsTable()

    @Query("SELECT distinct session FROM student order by session")
    fun getSessions(): LiveData<List<Session>>


    @Query("SELECT * FROM student WHERE group_concat(holdSubjects)!=0")
    fun getReports(): LiveData<List<Report>>

    @Query("SELECT * FROM chat WHERE reportId=:reportId order by id asc")
    fun getChats(reportId: Int): DataSource.Factory<Int?, Chat>

    /**
     * A single-value return takes the first row, so the descending order yields the newest
     * timestamp; the timestamp queries below work the same way.
     */
    @Query("SELECT timeStamp FROM chat order by timeStamp desc")
    fun getLastChatTimeStamp(): Long

    /**
     * The column is aliased as tag and returned as plain strings, one per distinct category.
     */
    @Query("SELECT distinct `category` as tag FROM faq order by `category` asc")
    fun getFaqTags(): LiveData<List<String>>

    @Query("SELECT * FROM faq where `category`=:tag")
    fun getFaqByTag(tag: String): LiveData<List<FaqItem>>

    @Query("SELECT * FROM subjects")
    fun getSubjects(): LiveData<List<Subject>>

    @Query("SELECT * FROM subjects where semester=:semester")
    fun getSubjectsBySemester(semester: Int): LiveData<List<Subject>>

    @Query("SELECT *  FROM book where semester=:semester and syllabus like '%'||:syllabus||'%' and type like '%'||:type||'%' order by name desc")
    fun getBooks(semester: Int, syllabus: String, type: String): List<Book>

    @Query("SELECT *  FROM book where name like '%'||:filter||'%' order by name desc")
    fun filterBooks(filter: String, type: String): DataSource.Factory<Int?, Book>

    /**
     * Each distinct pair of semester and code appears once, and rows with semester 0 or below are
     * left out.
     */
    @Query("SELECT distinct semester, code FROM book where semester > 0 order by semester asc")
    fun getSubjectCount(): LiveData<List<SubjectCount>>

    @Query("SELECT * FROM institution order by name asc")
    fun getInstitutions(): LiveData<List<Institution>>

    @Query("SELECT timeStamp FROM book order by timeStamp desc")
    fun getBookUpdateTime(): String

    @Query("SELECT timeStamp FROM subjects order by timeStamp desc")
    fun getSubjectLastUpdateTime(): String

    @Query("SELECT timeStamp FROM student order by timeStamp desc")
    fun getLastResultUpdateTime(): String

    @Query("SELECT timeStamp FROM book order by timeStamp desc")
    fun getLastBookUpdateTime(): LiveData<String>

    @Query("SELECT timeStamp FROM faq order by timeStamp desc")
    fun getLastFaqUpdateDate(): LiveData<String>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNotifications(notifications: List<NotificationModel>)

    @Query("SELECT * FROM notification order by timeStamp desc")
    fun getNotifications(): LiveData<List<NotificationModel>>

    @Query("DELETE FROM notification")
    fun truncateNotificationsTable()


}
