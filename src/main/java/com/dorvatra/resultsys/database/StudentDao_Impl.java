/*
 * Maps the app's students, books, subjects, sessions, institutions, highest scores, notifications,
 * FAQs, reports, chats and histories between SQLite tables and model objects, all through one
 * RoomDatabase handle shared by every method. Writes go through insertion, update and
 * shared-statement objects built once in the constructor. Each write method opens a transaction,
 * runs its statement, marks success and ends the transaction in a finally block, so a failure
 * rolls back. Reads either run once on the calling thread and release their query at the end, or
 * wrap the query in a LiveData or a paging DataSource.Factory that re-runs it when a named table
 * changes. Text and boxed columns become Java null on SQL NULL, while primitive columns are read
 * directly.
 */
package com.dorvatra.resultsys.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvatra.resultsys.model.Book;
import com.dorvatra.resultsys.model.Chat;
import com.dorvatra.resultsys.model.FaqItem;
import com.dorvatra.resultsys.model.Highest;
import com.dorvatra.resultsys.model.History;
import com.dorvatra.resultsys.model.Institution;
import com.dorvatra.resultsys.model.NotificationModel;
import com.dorvatra.resultsys.model.Report;
import com.dorvatra.resultsys.model.Session;
import com.dorvatra.resultsys.model.Student;
import com.dorvatra.resultsys.model.Subject;
import com.dorvatra.resultsys.model.SubjectCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StudentDao on top of Room's runtime helpers. Every field is final and set in the
 * constructor, so an instance carries no row data of its own. Its only state is the database
 * handle and the reusable writers and statements that belong to it. Callers get plain values or
 * lists for one-shot reads, LiveData for observed reads, and DataSource.Factory for paged lists.
 */
public final class StudentDao_Impl implements StudentDao {
  /**
   * Database that every adapter, shared statement and query in this class is bound to. Each
   * transaction begun on it covers exactly the one adapter or statement call made inside it.
   */
  private final RoomDatabase __db;

  /**
   * Session writer. It replaces on conflict, so inserting a session value that clashes with a
   * stored key leaves one row instead of failing the batch.
   */
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  /**
   * Book writer. It replaces on conflict, so a book whose key is already stored overwrites all
   * nine columns of the old row.
   */
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  /**
   * Institution writer. Conflicting rows are replaced with the new name and blob.
   */
  private final EntityInsertionAdapter<Institution> __insertionAdapterOfInstitution;

  /**
   * Student writer covering all twenty-two student columns. It replaces on conflict, so every
   * column, including is_favorite and favorite_updated_at, takes the values carried by the
   * incoming Student.
   */
  private final EntityInsertionAdapter<Student> __insertionAdapterOfStudent;

  /**
   * Subject writer. It replaces on conflict; getSubjects, getSubjectsBySemester and
   * getSubjectCount observe the same table.
   */
  private final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

  /**
   * Highest writer. It replaces on conflict, so reinserting a row with the same id overwrites the
   * stored values instead of adding a second row.
   */
  private final EntityInsertionAdapter<Highest> __insertionAdapterOfHighest;

  /**
   * Uses INSERT OR IGNORE, unlike most writers here. A notification whose key already exists is
   * skipped and the stored copy kept, so inserting the same list twice leaves the first copies
   * untouched.
   */
  private final EntityInsertionAdapter<NotificationModel> __insertionAdapterOfNotificationModel;

  /**
   * FAQ writer. It replaces on conflict and binds a NULL id when the boxed id is null.
   */
  private final EntityInsertionAdapter<FaqItem> __insertionAdapterOfFaqItem;

  /**
   * Report writer, shared by insertReports for lists and insertReport for single rows. It replaces
   * on conflict.
   */
  private final EntityInsertionAdapter<Report> __insertionAdapterOfReport;

  /**
   * Chat writer used by insertChats. It ignores conflicting rows, so a batch that repeats chats
   * already stored keeps the stored versions and adds only the new ones.
   */
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat_1;

  /**
   * Chat writer used by insertChat. It replaces on conflict, so a chat whose key already exists
   * overwrites the stored row. Both chat writers bind the same six columns in the same order.
   */
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  /**
   * History writer. It replaces on conflict and maps an id of 0 to NULL through nullif in its SQL.
   */
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  /**
   * Updates an existing chat row matched by its id. It is driven by updateChat(Chat).
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  /**
   * Statement behind updateChat(int, int), which moves a chat row from one id to another.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChat;

  /**
   * Statement behind toggleFavorite. It flips the favorite flag and stamps the time in a single
   * UPDATE.
   */
  private final SharedSQLiteStatement __preparedStmtOfToggleFavorite;

  /**
   * One reusable DELETE statement per table backs the truncate methods, this one and the five
   * below. Each is compiled when first acquired and handed out again while no other call holds it.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncateStudentsTable;

  private final SharedSQLiteStatement __preparedStmtOfTruncateHighestTable;

  private final SharedSQLiteStatement __preparedStmtOfTruncateReportsTable;

  private final SharedSQLiteStatement __preparedStmtOfTruncateChatsTable;

  private final SharedSQLiteStatement __preparedStmtOfTruncateNotificationsTable;

  private final SharedSQLiteStatement __preparedStmtOfTruncateSubjectsTable;

  /**
   * Builds every writer and shared statement up front against the given database. No SQL is
   * compiled here: createQuery is only called when a statement is first acquired, so construction
   * does not touch the database.
   */
  public StudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // A single placeholder for the single column. The bind below must use index 1 to match it.
        return "INSERT OR REPLACE INTO `sessions` (`session`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // A null session binds SQL NULL. Passing null to bindString would throw instead.
        if (value.getSession() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSession());
        }
      }
    };
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in column order. The bind method below fills indexes 1 to 9 in the
        // same order, so adding or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `books` (`id`,`semester`,`syllabus`,`subject`,`book_name`,`book_author`,`type`,`updated_at`,`is_visible`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // id, semester and is_visible come from primitive getters and are bound with no null
        // check. Every text column instead gets a null branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSemester());
        if (value.getSyllabus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyllabus());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
        // Visibility is stored in is_visible. getBooks later keeps only rows where that value is
        // exactly 1.
        stmt.bindLong(9, value.getVisibility());
      }
    };
    this.__insertionAdapterOfInstitution = new EntityInsertionAdapter<Institution>(__db) {
      @Override
      public String createQuery() {
        // Three columns: a numeric id plus two text columns. institution_blob is written with
        // bindString, and getInstitutions reads it back with getString.
        return "INSERT OR REPLACE INTO `institutions` (`id`,`institution_name`,`institution_blob`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Institution value) {
        // id is a primitive and is always bound as a number. The two text values may be null.
        stmt.bindLong(1, value.getId());
        if (value.getInstitutionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInstitutionName());
        }
        if (value.getInstitutionBlob() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstitutionBlob());
        }
      }
    };
    this.__insertionAdapterOfStudent = new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two placeholders matching the column list. For example, position 13 is
        // favorite_updated_at and position 21 is is_favorite, the two columns that toggleFavorite
        // later rewrites.
        return "INSERT OR REPLACE INTO `students` (`id`,`roll_no`,`name`,`first_semester`,`second_semester`,`third_semester`,`fourth_semester`,`fifth_semester`,`sixth_semester`,`seventh_semester`,`eighth_semester`,`updated_at`,`favorite_updated_at`,`reg_no`,`session`,`institution`,`average_cgpa`,`board_rank`,`institution_rank`,`name_camel`,`is_favorite`,`general_semester`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // Each index below must stay aligned with the column list above. Binding roll_no's value
        // at 3 instead of 2, for example, would store it under name.
        stmt.bindLong(1, value.getId());
        if (value.getStudentRoll() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentRoll());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentName());
        }
        // The eight semester columns are text and are bound in order, first_semester at index 4
        // through eighth_semester at index 11. A null semester value becomes SQL NULL.
        if (value.getFirst() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirst());
        }
        if (value.getSecond() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecond());
        }
        if (value.getThird() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThird());
        }
        if (value.getFourth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFourth());
        }
        if (value.getFifth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFifth());
        }
        if (value.getSixth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSixth());
        }
        if (value.getSeventh() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSeventh());
        }
        if (value.getEighth() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEighth());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedAt());
        }
        // favorite_updated_at is a primitive long. getFavorites sorts on it newest first, and
        // toggleFavorite overwrites it with the time it is given.
        stmt.bindLong(13, value.getFavoriteUpdatedAt());
        if (value.getStudentReg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStudentReg());
        }
        if (value.getStudentSession() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStudentSession());
        }
        if (value.getStudentInstitution() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStudentInstitution());
        }
        // average_cgpa is bound as a double and the two ranks as longs. board_rank is the sort key
        // of every paged student listing below.
        stmt.bindDouble(17, value.getAverageCgpa());
        stmt.bindLong(18, value.getBoardPosition());
        stmt.bindLong(19, value.getInstitutionPosition());
        if (value.getStudentNameCamel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStudentNameCamel());
        }
        // is_favorite is stored exactly as the model holds it. toggleFavorite later flips it with
        // a CASE expression, and getFavorites only lists rows where it equals 1.
        stmt.bindLong(21, value.getFavorite());
        if (value.getGeneralSemester() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGeneralSemester());
        }
      }
    };
    this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders. Credit is numeric; major, semester, is_theory and is_optional are
        // whole numbers; the code and name are text.
        return "INSERT OR REPLACE INTO `subjects` (`id`,`subject_name`,`subject_code`,`subject_credit`,`subject_major`,`subject_semester`,`is_theory`,`is_optional`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        stmt.bindLong(1, value.getId());
        if (value.getSubjectName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubjectName());
        }
        if (value.getSubjectCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectCode());
        }
        // Credit is bound as a double. The readers below fetch it with getFloat, so only float
        // precision survives the round trip.
        stmt.bindDouble(4, value.getSubjectCredit());
        stmt.bindLong(5, value.getSubjectMajor());
        stmt.bindLong(6, value.getSubjectSemester());
        // is_theory and is_optional are stored as whole numbers. getSubjectCount tests them for
        // exactly 0 and 1, so other values fall into neither of its counts.
        stmt.bindLong(7, value.getSubjectIsTheory());
        stmt.bindLong(8, value.getSubjectIsOptional());
        if (value.getSubjectUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubjectUpdatedAt());
        }
      }
    };
    this.__insertionAdapterOfHighest = new EntityInsertionAdapter<Highest>(__db) {
      @Override
      public String createQuery() {
        // One double column per semester's highest value plus updated_at. getHighest maps only the
        // first row this table returns.
        return "INSERT OR REPLACE INTO `highest` (`id`,`highest_first`,`highest_second`,`highest_third`,`highest_fourth`,`highest_fifth`,`highest_sixth`,`highest_seventh`,`highest_eighth`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Highest value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getHighestFirst());
        stmt.bindDouble(3, value.getHighestSecond());
        stmt.bindDouble(4, value.getHighestThird());
        stmt.bindDouble(5, value.getHighestFourth());
        stmt.bindDouble(6, value.getHighestFifth());
        stmt.bindDouble(7, value.getHighestSixth());
        stmt.bindDouble(8, value.getHighestSeventh());
        stmt.bindDouble(9, value.getHighestEighth());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedAt());
        }
      }
    };
    this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter<NotificationModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps whichever notification row was stored first for a given key. Later
        // inserts with the same key change nothing and raise no error.
        return "INSERT OR IGNORE INTO `notifications` (`id`,`notification_title`,`notification_content`,`notification_timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getNotificationTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationTitle());
        }
        if (value.getNotificationContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotificationContent());
        }
        if (value.getNotificationTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotificationTimestamp());
        }
      }
    };
    this.__insertionAdapterOfFaqItem = new EntityInsertionAdapter<FaqItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `faqs` (`id`,`faq_title`,`faq_content`,`faq_tag`,`updated_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqItem value) {
        // FaqItem's id is a boxed Integer, so a null id binds NULL. Every other writer in this
        // class binds a primitive id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFaqTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFaqTitle());
        }
        if (value.getFaqContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFaqContent());
        }
        if (value.getFaqTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFaqTag());
        }
        if (value.getFaqUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFaqUpdatedAt());
        }
      }
    };
    this.__insertionAdapterOfReport = new EntityInsertionAdapter<Report>(__db) {
      @Override
      public String createQuery() {
        // Four columns. Only id is numeric; the other three are text that may be NULL.
        return "INSERT OR REPLACE INTO `reports` (`id`,`report_title`,`report_tags`,`updated_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Report value) {
        stmt.bindLong(1, value.getId());
        if (value.getReportTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReportTitle());
        }
        if (value.getReportTags() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportTags());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedAt());
        }
      }
    };
    this.__insertionAdapterOfChat_1 = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. A Chat whose id field is 0 is therefore
        // inserted with a NULL id, which lets SQLite choose the key when id is its integer primary
        // key. Any nonzero id is stored as given.
        return "INSERT OR IGNORE INTO `chats` (`id`,`report_id`,`chat_body`,`chat_timestamp`,`reply_type`,`is_sent`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Bound as a long even when it is 0. The nullif in the SQL, not this code, handles that
        // case.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReportId());
        if (value.getChatBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatBody());
        }
        stmt.bindLong(4, value.getChatTimestamp());
        stmt.bindLong(5, value.getReplyType());
        final int _tmp;
        // SQLite has no boolean type, so isSent is stored as 1 or 0. getChats reads it back as
        // true for any nonzero value.
        _tmp = value.isSent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif handling as the ignoring chat writer, but OR REPLACE deletes any
        // row that conflicts on a unique key before inserting the new one.
        return "INSERT OR REPLACE INTO `chats` (`id`,`report_id`,`chat_body`,`chat_timestamp`,`reply_type`,`is_sent`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReportId());
        if (value.getChatBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatBody());
        }
        stmt.bindLong(4, value.getChatTimestamp());
        stmt.bindLong(5, value.getReplyType());
        final int _tmp;
        _tmp = value.isSent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // Histories also pass their id through nullif. An id of 0 becomes NULL, and OR REPLACE
        // overwrites a history whose nonzero id or other unique key is already stored.
        return "INSERT OR REPLACE INTO `histories` (`id`,`reg_no`,`session`,`institution`,`institution_short`,`syllabus`,`session_count`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // The raw id is bound here; the SQL decides whether it stays or becomes NULL.
        stmt.bindLong(1, value.getId());
        if (value.getRegNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegNo());
        }
        if (value.getSession() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSession());
        }
        if (value.getInstitution() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstitution());
        }
        if (value.getInstitutionShort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstitutionShort());
        }
        // syllabus and session_count are ints here, unlike the text syllabus column of books.
        // getHistories sorts on session_count, highest first.
        stmt.bindLong(6, value.getSyllabus());
        stmt.bindLong(7, value.getSessionCount());
      }
    };
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE writes every column from the Chat into the row whose id matches. If
        // the new values clash with another row's unique key, that other row is deleted instead of
        // the update failing.
        return "UPDATE OR REPLACE `chats` SET `id` = ?,`report_id` = ?,`chat_body` = ?,`chat_timestamp` = ?,`reply_type` = ?,`is_sent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Binding 1 sets id and binding 7 selects the row by id. Both come from getId, so this
        // writer never changes a chat's id; moving a chat to another id goes through
        // updateChat(int, int).
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReportId());
        if (value.getChatBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatBody());
        }
        stmt.bindLong(4, value.getChatTimestamp());
        stmt.bindLong(5, value.getReplyType());
        final int _tmp;
        _tmp = value.isSent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The WHERE key sits at index 7, after the six SET values, so it must stay last if columns
        // are added.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfUpdateChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder receives the new id and the second the old id. updateChat(int,
        // int) binds them in exactly that order.
        final String _query = "UPDATE chats SET id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfToggleFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the time stamp and flips is_favorite in one statement for every row with the given
        // reg_no. CASE turns 0 into 1 and every other value into 0. For example, a stored 1
        // becomes 0, and a stored 2 also becomes 0 on the first call.
        final String _query = "UPDATE students SET favorite_updated_at = ?, is_favorite = CASE is_favorite WHEN 0 THEN 1 ELSE 0 END WHERE reg_no = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTruncateStudentsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // DELETE without WHERE removes every student row. LiveData readers of students, such as
        // getFavorites, re-run afterwards and emit empty results.
        final String _query = "DELETE FROM students";
        return _query;
      }
    };
    this.__preparedStmtOfTruncateHighestTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the highest table, after which getHighest emits null until a new row is inserted.
        final String _query = "DELETE FROM highest";
        return _query;
      }
    };
    this.__preparedStmtOfTruncateReportsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every report row. Chats in the chats table are not touched by this statement.
        final String _query = "DELETE FROM reports";
        return _query;
      }
    };
    this.__preparedStmtOfTruncateChatsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every chat row of every report. Paged getChats sources are invalidated by the
        // change.
        final String _query = "DELETE FROM chats";
        return _query;
      }
    };
    this.__preparedStmtOfTruncateNotificationsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears notifications, so notifications inserted afterwards are no longer ignored as
        // duplicates of old rows.
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
    this.__preparedStmtOfTruncateSubjectsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears subjects, after which getSubjectCount emits an empty list.
        final String _query = "DELETE FROM subjects";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list inside one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back, so none of the list is kept.
   */
  @Override
  public void insertSessions(final List<Session> sessions) {
    // Room throws here when the calling thread is inside a suspending transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(list) runs the adapter's statement once per element. An empty list runs nothing and
      // commits an empty transaction.
      __insertionAdapterOfSession.insert(sessions);
      // Only this line marks the transaction for commit. Reaching endTransaction without it rolls
      // back everything done since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when it was marked successful and rolling back
      // otherwise, even if insert threw.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces each book in one transaction, so either every book in the list is written
   * or, on failure, none are.
   */
  @Override
  public void insertBooks(final List<Book> books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces institutions atomically. getInstitutions observers re-run once the
   * transaction commits.
   */
  @Override
  public void insertInstitutions(final List<Institution> institutions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstitution.insert(institutions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rows that clash on a key are replaced whole, so a reinserted student takes is_favorite and
   * favorite_updated_at from the incoming model, not from the stored row.
   */
  @Override
  public void insertStudents(final List<Student> students) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudent.insert(students);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes subjects in one transaction. A failure on any element leaves the table as it was before
   * the call.
   */
  @Override
  public void insertSubjects(final List<Subject> subjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a single Highest row inside its own transaction and replaces a stored row with the same
   * key.
   */
  @Override
  public void insertHighest(final Highest highest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHighest.insert(highest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Conflicting notifications are skipped, not failed, so a partly duplicated list still commits
   * its new rows.
   */
  @Override
  public void insertNotifications(final List<NotificationModel> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationModel.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes FAQs atomically. getFaqTags, getFaqByTag and getLastFaqUpdateDate all re-run after the
   * commit because they observe faqs.
   */
  @Override
  public void insertFaqs(final List<FaqItem> faqs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqItem.insert(faqs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the report write. It shares its adapter with insertReport, so both replace on
   * conflict.
   */
  @Override
  public void insertReports(final List<Report> reports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReport.insert(reports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-report form of insertReports, with the same replace-on-conflict behaviour and its own
   * transaction.
   */
  @Override
  public void insertReport(final Report report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReport.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the ignoring chat writer. Chats already present are kept as stored, while chats with an
   * id of 0 get new keys through nullif.
   */
  @Override
  public void insertChats(final List<Chat> chats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat_1.insert(chats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one chat with replace-on-conflict and returns the SQLite row id. When the chat's id
   * was 0 and became NULL, this is the new key the caller can store back on the Chat.
   */
  @Override
  public long insertChat(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId reports the row id of this insert.
      long _result = __insertionAdapterOfChat.insertAndReturnId(chat);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block first, so the commit in
      // endTransaction happens before the caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one history. An id of 0 lets SQLite pick the key through nullif.
   */
  @Override
  public void insertHistory(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id equals the chat's id. handle returns the number of changed rows,
   * which this method drops, so a chat that is not stored changes nothing and raises no error.
   */
  @Override
  public void updateChat(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Moves a chat from oldId to newId. If no row has oldId, nothing changes. The shared statement
   * is acquired before the transaction and released after it ends, so the next caller can reuse
   * it.
   */
  @Override
  public void updateChat(final int oldId, final int newId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one if another call holds it. Every
    // acquire here is paired with a release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChat.acquire();
    int _argIndex = 1;
    // newId goes to placeholder 1 (SET id) and oldId to 2 (WHERE id). Swapping them would look for
    // the new id and rename it to the old one.
    _stmt.bindLong(_argIndex, newId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed out while this
      // transaction is still open.
      __preparedStmtOfUpdateChat.release(_stmt);
    }
  }

  /**
   * Flips is_favorite for every student with this reg_no and stamps favorite_updated_at with
   * updateTime, which getFavorites sorts on. Example: with is_favorite 0 and updateTime 500, the
   * row gets is_favorite 1 and favorite_updated_at 500; a second call sets is_favorite back to 0.
   */
  @Override
  public void toggleFavorite(final String reg, final long updateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfToggleFavorite.acquire();
    int _argIndex = 1;
    // updateTime fills placeholder 1 (favorite_updated_at) and reg fills placeholder 2 (the WHERE
    // key), in SQL order.
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 2;
    // A null reg binds NULL, and reg_no = NULL is never true in SQL, so nothing is toggled.
    if (reg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reg);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfToggleFavorite.release(_stmt);
    }
  }

  /**
   * Removes all students in one transaction and releases the shared DELETE statement afterwards.
   * The same shape repeats for the five truncate methods below.
   */
  @Override
  public void truncateStudentsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateStudentsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncateStudentsTable.release(_stmt);
    }
  }

  /**
   * Empties the highest table. getHighest observers then receive null.
   */
  @Override
  public void truncateHighestTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateHighestTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncateHighestTable.release(_stmt);
    }
  }

  /**
   * Empties reports. getReports observers then receive an empty list.
   */
  @Override
  public void truncateReportsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateReportsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncateReportsTable.release(_stmt);
    }
  }

  /**
   * Empties chats for every report at once. There is no per-report delete in this class.
   */
  @Override
  public void truncateChatsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateChatsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncateChatsTable.release(_stmt);
    }
  }

  /**
   * Empties notifications, so every notification inserted afterwards is written instead of
   * ignored.
   */
  @Override
  public void truncateNotificationsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateNotificationsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncateNotificationsTable.release(_stmt);
    }
  }

  /**
   * Empties subjects. getSubjects, getSubjectsBySemester and getSubjectCount observers all re-run
   * with no rows.
   */
  @Override
  public void truncateSubjectsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateSubjectsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncateSubjectsTable.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that runs the query when it gains an active observer and again after writes
   * to reports through this database. The pooled query lives as long as the callable does.
   */
  @Override
  public LiveData<List<Report>> getReports() {
    // id DESC lists the highest id first. For example, stored ids 3, 7 and 5 come out as 7, 5, 3.
    final String _sql = "SELECT * FROM reports ORDER BY id DESC";
    // The argument count 0 matches the placeholders in the SQL. This query object is reused on
    // every re-run rather than released after one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables whose changes trigger a re-run. false runs each query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"reports"}, false, new Callable<List<Report>>() {
      @Override
      public List<Report> call() throws Exception {
        // Runs on the LiveData's background executor. false leaves the cursor uncopied, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast when a column is missing, so a table without
          // report_title throws instead of returning half-filled reports.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "report_title");
          final int _cursorIndexOfReportTags = CursorUtil.getColumnIndexOrThrow(_cursor, "report_tags");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<Report> _result = new ArrayList<Report>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Report _item;
            _item = new Report();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportTitle;
            // Text columns are checked for NULL first, so the model receives null instead of
            // whatever getString would give for a NULL field.
            if (_cursor.isNull(_cursorIndexOfReportTitle)) {
              _tmpReportTitle = null;
            } else {
              _tmpReportTitle = _cursor.getString(_cursorIndexOfReportTitle);
            }
            _item.setReportTitle(_tmpReportTitle);
            final String _tmpReportTags;
            if (_cursor.isNull(_cursorIndexOfReportTags)) {
              _tmpReportTags = null;
            } else {
              _tmpReportTags = _cursor.getString(_cursorIndexOfReportTags);
            }
            _item.setReportTags(_tmpReportTags);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage-collected, because every
      // re-run of the LiveData reuses the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * All subjects with no ORDER BY, so row order is whatever SQLite returns. The list re-emits
   * after any write to subjects.
   */
  @Override
  public LiveData<List<Subject>> getSubjects() {
    final String _sql = "SELECT * FROM subjects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"subjects"}, false, new Callable<List<Subject>>() {
      @Override
      public List<Subject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
          final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
          final int _cursorIndexOfSubjectCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_credit");
          final int _cursorIndexOfSubjectMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_major");
          final int _cursorIndexOfSubjectSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_semester");
          final int _cursorIndexOfSubjectIsTheory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theory");
          final int _cursorIndexOfSubjectIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optional");
          final int _cursorIndexOfSubjectUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subject _item;
            _item = new Subject();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            _item.setSubjectName(_tmpSubjectName);
            final String _tmpSubjectCode;
            if (_cursor.isNull(_cursorIndexOfSubjectCode)) {
              _tmpSubjectCode = null;
            } else {
              _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            }
            _item.setSubjectCode(_tmpSubjectCode);
            final float _tmpSubjectCredit;
            // Read with getFloat although it was written with bindDouble, so a credit keeps only
            // float precision.
            _tmpSubjectCredit = _cursor.getFloat(_cursorIndexOfSubjectCredit);
            _item.setSubjectCredit(_tmpSubjectCredit);
            final int _tmpSubjectMajor;
            _tmpSubjectMajor = _cursor.getInt(_cursorIndexOfSubjectMajor);
            _item.setSubjectMajor(_tmpSubjectMajor);
            final int _tmpSubjectSemester;
            _tmpSubjectSemester = _cursor.getInt(_cursorIndexOfSubjectSemester);
            _item.setSubjectSemester(_tmpSubjectSemester);
            final int _tmpSubjectIsTheory;
            // is_theory and is_optional are copied as plain ints, so values other than 0 and 1
            // reach the model unchanged.
            _tmpSubjectIsTheory = _cursor.getInt(_cursorIndexOfSubjectIsTheory);
            _item.setSubjectIsTheory(_tmpSubjectIsTheory);
            final int _tmpSubjectIsOptional;
            _tmpSubjectIsOptional = _cursor.getInt(_cursorIndexOfSubjectIsOptional);
            _item.setSubjectIsOptional(_tmpSubjectIsOptional);
            final String _tmpSubjectUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfSubjectUpdatedAt)) {
              _tmpSubjectUpdatedAt = null;
            } else {
              _tmpSubjectUpdatedAt = _cursor.getString(_cursorIndexOfSubjectUpdatedAt);
            }
            _item.setSubjectUpdatedAt(_tmpSubjectUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The semester is bound once here and stays in the query, so every re-run of this LiveData
   * filters on the same semester; a different semester needs a new call.
   */
  @Override
  public LiveData<List<Subject>> getSubjectsBySemester(final int semester) {
    final String _sql = "SELECT * FROM subjects WHERE subject_semester = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Semester 3, for example, binds 3, and only subjects whose subject_semester equals 3 are
    // returned.
    _statement.bindLong(_argIndex, semester);
    return __db.getInvalidationTracker().createLiveData(new String[] {"subjects"}, false, new Callable<List<Subject>>() {
      @Override
      public List<Subject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
          final int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_code");
          final int _cursorIndexOfSubjectCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_credit");
          final int _cursorIndexOfSubjectMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_major");
          final int _cursorIndexOfSubjectSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_semester");
          final int _cursorIndexOfSubjectIsTheory = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theory");
          final int _cursorIndexOfSubjectIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "is_optional");
          final int _cursorIndexOfSubjectUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subject _item;
            _item = new Subject();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            _item.setSubjectName(_tmpSubjectName);
            final String _tmpSubjectCode;
            if (_cursor.isNull(_cursorIndexOfSubjectCode)) {
              _tmpSubjectCode = null;
            } else {
              _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
            }
            _item.setSubjectCode(_tmpSubjectCode);
            final float _tmpSubjectCredit;
            _tmpSubjectCredit = _cursor.getFloat(_cursorIndexOfSubjectCredit);
            _item.setSubjectCredit(_tmpSubjectCredit);
            final int _tmpSubjectMajor;
            _tmpSubjectMajor = _cursor.getInt(_cursorIndexOfSubjectMajor);
            _item.setSubjectMajor(_tmpSubjectMajor);
            final int _tmpSubjectSemester;
            _tmpSubjectSemester = _cursor.getInt(_cursorIndexOfSubjectSemester);
            _item.setSubjectSemester(_tmpSubjectSemester);
            final int _tmpSubjectIsTheory;
            _tmpSubjectIsTheory = _cursor.getInt(_cursorIndexOfSubjectIsTheory);
            _item.setSubjectIsTheory(_tmpSubjectIsTheory);
            final int _tmpSubjectIsOptional;
            _tmpSubjectIsOptional = _cursor.getInt(_cursorIndexOfSubjectIsOptional);
            _item.setSubjectIsOptional(_tmpSubjectIsOptional);
            final String _tmpSubjectUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfSubjectUpdatedAt)) {
              _tmpSubjectUpdatedAt = null;
            } else {
              _tmpSubjectUpdatedAt = _cursor.getString(_cursorIndexOfSubjectUpdatedAt);
            }
            _item.setSubjectUpdatedAt(_tmpSubjectUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a factory whose create() builds a LimitOffsetDataSource over the same bound query.
   * That source reads pages by adding LIMIT and OFFSET and is invalidated by writes to chats,
   * prompting the pager to create a fresh source.
   */
  @Override
  public DataSource.Factory<Integer, Chat> getChats(final int reportId) {
    // chat_timestamp DESC puts the newest chat first. For example, timestamps 10, 30, 20 page out
    // as 30, 20, 10, and equal timestamps come in no fixed order.
    final String _sql = "SELECT * FROM chats WHERE report_id = ? ORDER BY chat_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // reportId is bound once, so every source created by this factory pages the same report's
    // chats.
    _statement.bindLong(_argIndex, reportId);
    return new DataSource.Factory<Integer, Chat>() {
      @Override
      public LimitOffsetDataSource<Chat> create() {
        // The trailing table name is what the source watches for changes. The query object is
        // shared by every source this factory creates.
        return new LimitOffsetDataSource<Chat>(__db, _statement, false, true, "chats") {
          @Override
          protected List<Chat> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(cursor, "report_id");
            final int _cursorIndexOfChatBody = CursorUtil.getColumnIndexOrThrow(cursor, "chat_body");
            final int _cursorIndexOfChatTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "chat_timestamp");
            final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(cursor, "reply_type");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(cursor, "is_sent");
            final List<Chat> _result = new ArrayList<Chat>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Chat _item;
              _item = new Chat();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpReportId;
              _tmpReportId = cursor.getInt(_cursorIndexOfReportId);
              _item.setReportId(_tmpReportId);
              final String _tmpChatBody;
              if (cursor.isNull(_cursorIndexOfChatBody)) {
                _tmpChatBody = null;
              } else {
                _tmpChatBody = cursor.getString(_cursorIndexOfChatBody);
              }
              _item.setChatBody(_tmpChatBody);
              final long _tmpChatTimestamp;
              _tmpChatTimestamp = cursor.getLong(_cursorIndexOfChatTimestamp);
              _item.setChatTimestamp(_tmpChatTimestamp);
              final int _tmpReplyType;
              _tmpReplyType = cursor.getInt(_cursorIndexOfReplyType);
              _item.setReplyType(_tmpReplyType);
              final boolean _tmpSent;
              final int _tmp;
              // Any nonzero is_sent reads as true, matching the 1 or 0 the chat writers store.
              _tmp = cursor.getInt(_cursorIndexOfSent);
              _tmpSent = _tmp != 0;
              _item.setSent(_tmpSent);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * reg is matched with LIKE, so the caller controls the wildcards. '12%' matches every reg_no
   * starting with 12. A value without % or _ behaves like equality, except that SQLite's LIKE
   * ignores ASCII letter case.
   */
  @Override
  public LiveData<List<History>> getHistoriesByRegNo(final String reg) {
    final String _sql = "SELECT * FROM histories WHERE reg_no LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reg binds NULL. LIKE NULL never evaluates to true, so the list is empty.
    if (reg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reg);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"histories"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_no");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfInstitutionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "institution_short");
          final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
          final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "session_count");
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final History _item;
            _item = new History();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRegNo;
            if (_cursor.isNull(_cursorIndexOfRegNo)) {
              _tmpRegNo = null;
            } else {
              _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
            }
            _item.setRegNo(_tmpRegNo);
            final String _tmpSession;
            if (_cursor.isNull(_cursorIndexOfSession)) {
              _tmpSession = null;
            } else {
              _tmpSession = _cursor.getString(_cursorIndexOfSession);
            }
            _item.setSession(_tmpSession);
            final String _tmpInstitution;
            if (_cursor.isNull(_cursorIndexOfInstitution)) {
              _tmpInstitution = null;
            } else {
              _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
            }
            _item.setInstitution(_tmpInstitution);
            final String _tmpInstitutionShort;
            if (_cursor.isNull(_cursorIndexOfInstitutionShort)) {
              _tmpInstitutionShort = null;
            } else {
              _tmpInstitutionShort = _cursor.getString(_cursorIndexOfInstitutionShort);
            }
            _item.setInstitutionShort(_tmpInstitutionShort);
            final int _tmpSyllabus;
            // syllabus and session_count are read as ints with no NULL check. On Android a NULL
            // field read through getInt yields 0.
            _tmpSyllabus = _cursor.getInt(_cursorIndexOfSyllabus);
            _item.setSyllabus(_tmpSyllabus);
            final int _tmpSessionCount;
            _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
            _item.setSessionCount(_tmpSessionCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * At most six histories, highest session_count first. For example, counts 4, 9, 1, 9 come back
   * as 9, 9, 4, 1, with the two 9s in no fixed order.
   */
  @Override
  public LiveData<List<History>> getHistories() {
    // LIMIT 6 is fixed in the SQL; it is not a parameter a caller can change.
    final String _sql = "SELECT * FROM histories ORDER BY session_count DESC LIMIT 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"histories"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_no");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfInstitutionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "institution_short");
          final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
          final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "session_count");
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final History _item;
            _item = new History();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRegNo;
            if (_cursor.isNull(_cursorIndexOfRegNo)) {
              _tmpRegNo = null;
            } else {
              _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
            }
            _item.setRegNo(_tmpRegNo);
            final String _tmpSession;
            if (_cursor.isNull(_cursorIndexOfSession)) {
              _tmpSession = null;
            } else {
              _tmpSession = _cursor.getString(_cursorIndexOfSession);
            }
            _item.setSession(_tmpSession);
            final String _tmpInstitution;
            if (_cursor.isNull(_cursorIndexOfInstitution)) {
              _tmpInstitution = null;
            } else {
              _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
            }
            _item.setInstitution(_tmpInstitution);
            final String _tmpInstitutionShort;
            if (_cursor.isNull(_cursorIndexOfInstitutionShort)) {
              _tmpInstitutionShort = null;
            } else {
              _tmpInstitutionShort = _cursor.getString(_cursorIndexOfInstitutionShort);
            }
            _item.setInstitutionShort(_tmpInstitutionShort);
            final int _tmpSyllabus;
            _tmpSyllabus = _cursor.getInt(_cursorIndexOfSyllabus);
            _item.setSyllabus(_tmpSyllabus);
            final int _tmpSessionCount;
            _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
            _item.setSessionCount(_tmpSessionCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the largest updated_at in books, or null when the table is empty. SQLite sorts NULL
   * lowest, so a null from a non-empty table means every row's updated_at is NULL.
   */
  @Override
  public LiveData<String> getLastBookUpdateTime() {
    final String _sql = "SELECT updated_at FROM books ORDER BY updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"books"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false on an empty result, which takes the null branch.
          if (_cursor.moveToFirst()) {
            // Index 0 is the only selected column, updated_at, so no lookup by name is needed.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same query as getLastBookUpdateTime, but it runs once on the calling thread and returns a
   * plain String.
   */
  @Override
  public String getBookUpdateTime() {
    final String _sql = "SELECT updated_at FROM books ORDER BY updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single run, unlike the LiveData reads, which keep their query for
      // later re-runs.
      _statement.release();
    }
  }

  /**
   * Lists students whose is_favorite is exactly 1, most recently toggled first. For example,
   * favorite_updated_at values 100, 300, 200 come out as 300, 200, 100.
   */
  @Override
  public LiveData<List<Student>> getFavorites() {
    final String _sql = "SELECT * FROM students WHERE is_favorite = 1 ORDER BY favorite_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"students"}, false, new Callable<List<Student>>() {
      @Override
      public List<Student> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every Student column is required by name. A missing column throws before any row is
          // built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll_no");
          final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first_semester");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second_semester");
          final int _cursorIndexOfThird = CursorUtil.getColumnIndexOrThrow(_cursor, "third_semester");
          final int _cursorIndexOfFourth = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_semester");
          final int _cursorIndexOfFifth = CursorUtil.getColumnIndexOrThrow(_cursor, "fifth_semester");
          final int _cursorIndexOfSixth = CursorUtil.getColumnIndexOrThrow(_cursor, "sixth_semester");
          final int _cursorIndexOfSeventh = CursorUtil.getColumnIndexOrThrow(_cursor, "seventh_semester");
          final int _cursorIndexOfEighth = CursorUtil.getColumnIndexOrThrow(_cursor, "eighth_semester");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfFavoriteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_updated_at");
          final int _cursorIndexOfStudentReg = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_no");
          final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfStudentInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfAverageCgpa = CursorUtil.getColumnIndexOrThrow(_cursor, "average_cgpa");
          final int _cursorIndexOfBoardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "board_rank");
          final int _cursorIndexOfInstitutionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "institution_rank");
          final int _cursorIndexOfStudentNameCamel = CursorUtil.getColumnIndexOrThrow(_cursor, "name_camel");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final int _cursorIndexOfGeneralSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "general_semester");
          final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Student _item;
            _item = new Student();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpStudentRoll;
            if (_cursor.isNull(_cursorIndexOfStudentRoll)) {
              _tmpStudentRoll = null;
            } else {
              _tmpStudentRoll = _cursor.getString(_cursorIndexOfStudentRoll);
            }
            _item.setStudentRoll(_tmpStudentRoll);
            final String _tmpStudentName;
            if (_cursor.isNull(_cursorIndexOfStudentName)) {
              _tmpStudentName = null;
            } else {
              _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
            }
            _item.setStudentName(_tmpStudentName);
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
            }
            _item.setFirst(_tmpFirst);
            final String _tmpSecond;
            if (_cursor.isNull(_cursorIndexOfSecond)) {
              _tmpSecond = null;
            } else {
              _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
            }
            _item.setSecond(_tmpSecond);
            final String _tmpThird;
            if (_cursor.isNull(_cursorIndexOfThird)) {
              _tmpThird = null;
            } else {
              _tmpThird = _cursor.getString(_cursorIndexOfThird);
            }
            _item.setThird(_tmpThird);
            final String _tmpFourth;
            if (_cursor.isNull(_cursorIndexOfFourth)) {
              _tmpFourth = null;
            } else {
              _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
            }
            _item.setFourth(_tmpFourth);
            final String _tmpFifth;
            if (_cursor.isNull(_cursorIndexOfFifth)) {
              _tmpFifth = null;
            } else {
              _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
            }
            _item.setFifth(_tmpFifth);
            final String _tmpSixth;
            if (_cursor.isNull(_cursorIndexOfSixth)) {
              _tmpSixth = null;
            } else {
              _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
            }
            _item.setSixth(_tmpSixth);
            final String _tmpSeventh;
            if (_cursor.isNull(_cursorIndexOfSeventh)) {
              _tmpSeventh = null;
            } else {
              _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
            }
            _item.setSeventh(_tmpSeventh);
            final String _tmpEighth;
            if (_cursor.isNull(_cursorIndexOfEighth)) {
              _tmpEighth = null;
            } else {
              _tmpEighth = _cursor.getString(_cursorIndexOfEighth);
            }
            _item.setEighth(_tmpEighth);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpFavoriteUpdatedAt;
            // favorite_updated_at is a primitive long, so a NULL stored there reads as 0.
            _tmpFavoriteUpdatedAt = _cursor.getLong(_cursorIndexOfFavoriteUpdatedAt);
            _item.setFavoriteUpdatedAt(_tmpFavoriteUpdatedAt);
            final String _tmpStudentReg;
            if (_cursor.isNull(_cursorIndexOfStudentReg)) {
              _tmpStudentReg = null;
            } else {
              _tmpStudentReg = _cursor.getString(_cursorIndexOfStudentReg);
            }
            _item.setStudentReg(_tmpStudentReg);
            final String _tmpStudentSession;
            if (_cursor.isNull(_cursorIndexOfStudentSession)) {
              _tmpStudentSession = null;
            } else {
              _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
            }
            _item.setStudentSession(_tmpStudentSession);
            final String _tmpStudentInstitution;
            if (_cursor.isNull(_cursorIndexOfStudentInstitution)) {
              _tmpStudentInstitution = null;
            } else {
              _tmpStudentInstitution = _cursor.getString(_cursorIndexOfStudentInstitution);
            }
            _item.setStudentInstitution(_tmpStudentInstitution);
            final double _tmpAverageCgpa;
            _tmpAverageCgpa = _cursor.getDouble(_cursorIndexOfAverageCgpa);
            // average_cgpa is read as a double, the same type the student writer binds.
            _item.setAverageCgpa(_tmpAverageCgpa);
            final int _tmpBoardPosition;
            _tmpBoardPosition = _cursor.getInt(_cursorIndexOfBoardPosition);
            _item.setBoardPosition(_tmpBoardPosition);
            final int _tmpInstitutionPosition;
            _tmpInstitutionPosition = _cursor.getInt(_cursorIndexOfInstitutionPosition);
            _item.setInstitutionPosition(_tmpInstitutionPosition);
            final String _tmpStudentNameCamel;
            if (_cursor.isNull(_cursorIndexOfStudentNameCamel)) {
              _tmpStudentNameCamel = null;
            } else {
              _tmpStudentNameCamel = _cursor.getString(_cursorIndexOfStudentNameCamel);
            }
            _item.setStudentNameCamel(_tmpStudentNameCamel);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.setFavorite(_tmpFavorite);
            final String _tmpGeneralSemester;
            if (_cursor.isNull(_cursorIndexOfGeneralSemester)) {
              _tmpGeneralSemester = null;
            } else {
              _tmpGeneralSemester = _cursor.getString(_cursorIndexOfGeneralSemester);
            }
            _item.setGeneralSemester(_tmpGeneralSemester);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * SELECT * with no ORDER BY, and only the first row is mapped. With several rows, which one is
   * emitted is up to SQLite; an empty table emits null.
   */
  @Override
  public LiveData<Highest> getHighest() {
    final String _sql = "SELECT * FROM highest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"highest"}, false, new Callable<Highest>() {
      @Override
      public Highest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHighestFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_first");
          final int _cursorIndexOfHighestSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_second");
          final int _cursorIndexOfHighestThird = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_third");
          final int _cursorIndexOfHighestFourth = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_fourth");
          final int _cursorIndexOfHighestFifth = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_fifth");
          final int _cursorIndexOfHighestSixth = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_sixth");
          final int _cursorIndexOfHighestSeventh = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_seventh");
          final int _cursorIndexOfHighestEighth = CursorUtil.getColumnIndexOrThrow(_cursor, "highest_eighth");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final Highest _result;
          // moveToFirst selects the single row to map; any further rows are never read.
          if(_cursor.moveToFirst()) {
            _result = new Highest();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final double _tmpHighestFirst;
            _tmpHighestFirst = _cursor.getDouble(_cursorIndexOfHighestFirst);
            _result.setHighestFirst(_tmpHighestFirst);
            final double _tmpHighestSecond;
            _tmpHighestSecond = _cursor.getDouble(_cursorIndexOfHighestSecond);
            _result.setHighestSecond(_tmpHighestSecond);
            final double _tmpHighestThird;
            _tmpHighestThird = _cursor.getDouble(_cursorIndexOfHighestThird);
            _result.setHighestThird(_tmpHighestThird);
            final double _tmpHighestFourth;
            _tmpHighestFourth = _cursor.getDouble(_cursorIndexOfHighestFourth);
            _result.setHighestFourth(_tmpHighestFourth);
            final double _tmpHighestFifth;
            _tmpHighestFifth = _cursor.getDouble(_cursorIndexOfHighestFifth);
            _result.setHighestFifth(_tmpHighestFifth);
            final double _tmpHighestSixth;
            _tmpHighestSixth = _cursor.getDouble(_cursorIndexOfHighestSixth);
            _result.setHighestSixth(_tmpHighestSixth);
            final double _tmpHighestSeventh;
            _tmpHighestSeventh = _cursor.getDouble(_cursorIndexOfHighestSeventh);
            _result.setHighestSeventh(_tmpHighestSeventh);
            final double _tmpHighestEighth;
            _tmpHighestEighth = _cursor.getDouble(_cursorIndexOfHighestEighth);
            _result.setHighestEighth(_tmpHighestEighth);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Ordered ascending by the session value. The list re-emits after writes to sessions.
   */
  @Override
  public LiveData<List<Session>> getSessions() {
    final String _sql = "SELECT * FROM sessions ORDER BY session ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sessions"}, false, new Callable<List<Session>>() {
      @Override
      public List<Session> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSession;
            if (_cursor.isNull(_cursorIndexOfSession)) {
              _tmpSession = null;
            } else {
              _tmpSession = _cursor.getString(_cursorIndexOfSession);
            }
            // Session is built from its one-argument constructor with the value read, which may be
            // null.
            final Session _item = new Session(_tmpSession);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * All institutions in storage order, built through the three-argument constructor rather than
   * setters.
   */
  @Override
  public LiveData<List<Institution>> getInstitutions() {
    final String _sql = "SELECT * FROM institutions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"institutions"}, false, new Callable<List<Institution>>() {
      @Override
      public List<Institution> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInstitutionName = CursorUtil.getColumnIndexOrThrow(_cursor, "institution_name");
          final int _cursorIndexOfInstitutionBlob = CursorUtil.getColumnIndexOrThrow(_cursor, "institution_blob");
          final List<Institution> _result = new ArrayList<Institution>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInstitutionName;
            if (_cursor.isNull(_cursorIndexOfInstitutionName)) {
              _tmpInstitutionName = null;
            } else {
              _tmpInstitutionName = _cursor.getString(_cursorIndexOfInstitutionName);
            }
            final String _tmpInstitutionBlob;
            if (_cursor.isNull(_cursorIndexOfInstitutionBlob)) {
              _tmpInstitutionBlob = null;
            } else {
              _tmpInstitutionBlob = _cursor.getString(_cursorIndexOfInstitutionBlob);
            }
            // Arguments go in the constructor's order id, name, blob. The blob column is read as
            // text, matching the bindString the institution writer uses.
            final Institution _item = new Institution(_tmpId,_tmpInstitutionName,_tmpInstitutionBlob);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * All notifications with no ORDER BY, so display order is whatever SQLite returns.
   */
  @Override
  public LiveData<List<NotificationModel>> getNotifications() {
    final String _sql = "SELECT * FROM notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"notifications"}, false, new Callable<List<NotificationModel>>() {
      @Override
      public List<NotificationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");
          final int _cursorIndexOfNotificationContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_content");
          final int _cursorIndexOfNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_timestamp");
          final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationModel _item;
            _item = new NotificationModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNotificationTitle;
            if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
              _tmpNotificationTitle = null;
            } else {
              _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
            }
            _item.setNotificationTitle(_tmpNotificationTitle);
            final String _tmpNotificationContent;
            if (_cursor.isNull(_cursorIndexOfNotificationContent)) {
              _tmpNotificationContent = null;
            } else {
              _tmpNotificationContent = _cursor.getString(_cursorIndexOfNotificationContent);
            }
            _item.setNotificationContent(_tmpNotificationContent);
            final String _tmpNotificationTimestamp;
            if (_cursor.isNull(_cursorIndexOfNotificationTimestamp)) {
              _tmpNotificationTimestamp = null;
            } else {
              _tmpNotificationTimestamp = _cursor.getString(_cursorIndexOfNotificationTimestamp);
            }
            _item.setNotificationTimestamp(_tmpNotificationTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs once on the calling thread and returns the visible books matching semester, type and
   * syllabus exactly.
   */
  @Override
  public List<Book> getBooks(final int semester, final String syllabus, final String type) {
    // Placeholders run semester, type, syllabus, while the method takes semester, syllabus, type.
    // The bindings below follow the SQL, so type goes to 2 and syllabus to 3.
    final String _sql = "SELECT * FROM books WHERE semester = ? AND type = ? AND syllabus = ? AND is_visible = 1";
    // 3 must equal the number of placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, semester);
    _argIndex = 2;
    // A null type or syllabus binds NULL. An equality with NULL never holds, so the result is then
    // an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (syllabus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syllabus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "semester");
      final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSemester;
        _tmpSemester = _cursor.getInt(_cursorIndexOfSemester);
        final String _tmpSyllabus;
        if (_cursor.isNull(_cursorIndexOfSyllabus)) {
          _tmpSyllabus = null;
        } else {
          _tmpSyllabus = _cursor.getString(_cursorIndexOfSyllabus);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Book is built from its seven-argument constructor. updated_at and is_visible are not
        // constructor parameters and are set afterwards.
        _item = new Book(_tmpId,_tmpSemester,_tmpSyllabus,_tmpSubject,_tmpName,_tmpAuthor,_tmpType);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final int _tmpVisibility;
        _tmpVisibility = _cursor.getInt(_cursorIndexOfVisibility);
        _item.setVisibility(_tmpVisibility);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after this single run, after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Pages every student by board_rank ascending, so rank 1 comes first; stored ranks 3, 1, 2 page
   * out as 1, 2, 3.
   */
  @Override
  public DataSource.Factory<Integer, Student> getStudents() {
    final String _sql = "SELECT * FROM students ORDER BY board_rank ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        // Each source created here watches students, so a toggleFavorite or insert invalidates the
        // pages.
        return new LimitOffsetDataSource<Student>(__db, _statement, false, true, "students") {
          @Override
          protected List<Student> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfStudentRoll = CursorUtil.getColumnIndexOrThrow(cursor, "roll_no");
            final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(cursor, "first_semester");
            final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(cursor, "second_semester");
            final int _cursorIndexOfThird = CursorUtil.getColumnIndexOrThrow(cursor, "third_semester");
            final int _cursorIndexOfFourth = CursorUtil.getColumnIndexOrThrow(cursor, "fourth_semester");
            final int _cursorIndexOfFifth = CursorUtil.getColumnIndexOrThrow(cursor, "fifth_semester");
            final int _cursorIndexOfSixth = CursorUtil.getColumnIndexOrThrow(cursor, "sixth_semester");
            final int _cursorIndexOfSeventh = CursorUtil.getColumnIndexOrThrow(cursor, "seventh_semester");
            final int _cursorIndexOfEighth = CursorUtil.getColumnIndexOrThrow(cursor, "eighth_semester");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfFavoriteUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_updated_at");
            final int _cursorIndexOfStudentReg = CursorUtil.getColumnIndexOrThrow(cursor, "reg_no");
            final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(cursor, "session");
            final int _cursorIndexOfStudentInstitution = CursorUtil.getColumnIndexOrThrow(cursor, "institution");
            final int _cursorIndexOfAverageCgpa = CursorUtil.getColumnIndexOrThrow(cursor, "average_cgpa");
            final int _cursorIndexOfBoardPosition = CursorUtil.getColumnIndexOrThrow(cursor, "board_rank");
            final int _cursorIndexOfInstitutionPosition = CursorUtil.getColumnIndexOrThrow(cursor, "institution_rank");
            final int _cursorIndexOfStudentNameCamel = CursorUtil.getColumnIndexOrThrow(cursor, "name_camel");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            final int _cursorIndexOfGeneralSemester = CursorUtil.getColumnIndexOrThrow(cursor, "general_semester");
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpStudentRoll;
              if (cursor.isNull(_cursorIndexOfStudentRoll)) {
                _tmpStudentRoll = null;
              } else {
                _tmpStudentRoll = cursor.getString(_cursorIndexOfStudentRoll);
              }
              _item.setStudentRoll(_tmpStudentRoll);
              final String _tmpStudentName;
              if (cursor.isNull(_cursorIndexOfStudentName)) {
                _tmpStudentName = null;
              } else {
                _tmpStudentName = cursor.getString(_cursorIndexOfStudentName);
              }
              _item.setStudentName(_tmpStudentName);
              final String _tmpFirst;
              if (cursor.isNull(_cursorIndexOfFirst)) {
                _tmpFirst = null;
              } else {
                _tmpFirst = cursor.getString(_cursorIndexOfFirst);
              }
              _item.setFirst(_tmpFirst);
              final String _tmpSecond;
              if (cursor.isNull(_cursorIndexOfSecond)) {
                _tmpSecond = null;
              } else {
                _tmpSecond = cursor.getString(_cursorIndexOfSecond);
              }
              _item.setSecond(_tmpSecond);
              final String _tmpThird;
              if (cursor.isNull(_cursorIndexOfThird)) {
                _tmpThird = null;
              } else {
                _tmpThird = cursor.getString(_cursorIndexOfThird);
              }
              _item.setThird(_tmpThird);
              final String _tmpFourth;
              if (cursor.isNull(_cursorIndexOfFourth)) {
                _tmpFourth = null;
              } else {
                _tmpFourth = cursor.getString(_cursorIndexOfFourth);
              }
              _item.setFourth(_tmpFourth);
              final String _tmpFifth;
              if (cursor.isNull(_cursorIndexOfFifth)) {
                _tmpFifth = null;
              } else {
                _tmpFifth = cursor.getString(_cursorIndexOfFifth);
              }
              _item.setFifth(_tmpFifth);
              final String _tmpSixth;
              if (cursor.isNull(_cursorIndexOfSixth)) {
                _tmpSixth = null;
              } else {
                _tmpSixth = cursor.getString(_cursorIndexOfSixth);
              }
              _item.setSixth(_tmpSixth);
              final String _tmpSeventh;
              if (cursor.isNull(_cursorIndexOfSeventh)) {
                _tmpSeventh = null;
              } else {
                _tmpSeventh = cursor.getString(_cursorIndexOfSeventh);
              }
              _item.setSeventh(_tmpSeventh);
              final String _tmpEighth;
              if (cursor.isNull(_cursorIndexOfEighth)) {
                _tmpEighth = null;
              } else {
                _tmpEighth = cursor.getString(_cursorIndexOfEighth);
              }
              _item.setEighth(_tmpEighth);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(_tmpUpdatedAt);
              final long _tmpFavoriteUpdatedAt;
              _tmpFavoriteUpdatedAt = cursor.getLong(_cursorIndexOfFavoriteUpdatedAt);
              _item.setFavoriteUpdatedAt(_tmpFavoriteUpdatedAt);
              final String _tmpStudentReg;
              if (cursor.isNull(_cursorIndexOfStudentReg)) {
                _tmpStudentReg = null;
              } else {
                _tmpStudentReg = cursor.getString(_cursorIndexOfStudentReg);
              }
              _item.setStudentReg(_tmpStudentReg);
              final String _tmpStudentSession;
              if (cursor.isNull(_cursorIndexOfStudentSession)) {
                _tmpStudentSession = null;
              } else {
                _tmpStudentSession = cursor.getString(_cursorIndexOfStudentSession);
              }
              _item.setStudentSession(_tmpStudentSession);
              final String _tmpStudentInstitution;
              if (cursor.isNull(_cursorIndexOfStudentInstitution)) {
                _tmpStudentInstitution = null;
              } else {
                _tmpStudentInstitution = cursor.getString(_cursorIndexOfStudentInstitution);
              }
              _item.setStudentInstitution(_tmpStudentInstitution);
              final double _tmpAverageCgpa;
              _tmpAverageCgpa = cursor.getDouble(_cursorIndexOfAverageCgpa);
              _item.setAverageCgpa(_tmpAverageCgpa);
              final int _tmpBoardPosition;
              _tmpBoardPosition = cursor.getInt(_cursorIndexOfBoardPosition);
              _item.setBoardPosition(_tmpBoardPosition);
              final int _tmpInstitutionPosition;
              _tmpInstitutionPosition = cursor.getInt(_cursorIndexOfInstitutionPosition);
              _item.setInstitutionPosition(_tmpInstitutionPosition);
              final String _tmpStudentNameCamel;
              if (cursor.isNull(_cursorIndexOfStudentNameCamel)) {
                _tmpStudentNameCamel = null;
              } else {
                _tmpStudentNameCamel = cursor.getString(_cursorIndexOfStudentNameCamel);
              }
              _item.setStudentNameCamel(_tmpStudentNameCamel);
              final int _tmpFavorite;
              _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
              _item.setFavorite(_tmpFavorite);
              final String _tmpGeneralSemester;
              if (cursor.isNull(_cursorIndexOfGeneralSemester)) {
                _tmpGeneralSemester = null;
              } else {
                _tmpGeneralSemester = cursor.getString(_cursorIndexOfGeneralSemester);
              }
              _item.setGeneralSemester(_tmpGeneralSemester);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages students whose name or reg_no matches filter with LIKE, ordered by board_rank.
   */
  @Override
  public DataSource.Factory<Integer, Student> getStudents(final String filter) {
    // The same filter feeds both placeholders, so a student matches on either column. For example,
    // '%ab%' matches a name or a reg_no containing 'ab'.
    final String _sql = "SELECT * FROM students WHERE name LIKE ? OR reg_no LIKE ? ORDER BY board_rank ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null filter binds NULL twice. LIKE NULL is not true, so no student matches.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        return new LimitOffsetDataSource<Student>(__db, _statement, false, true, "students") {
          @Override
          protected List<Student> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfStudentRoll = CursorUtil.getColumnIndexOrThrow(cursor, "roll_no");
            final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(cursor, "first_semester");
            final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(cursor, "second_semester");
            final int _cursorIndexOfThird = CursorUtil.getColumnIndexOrThrow(cursor, "third_semester");
            final int _cursorIndexOfFourth = CursorUtil.getColumnIndexOrThrow(cursor, "fourth_semester");
            final int _cursorIndexOfFifth = CursorUtil.getColumnIndexOrThrow(cursor, "fifth_semester");
            final int _cursorIndexOfSixth = CursorUtil.getColumnIndexOrThrow(cursor, "sixth_semester");
            final int _cursorIndexOfSeventh = CursorUtil.getColumnIndexOrThrow(cursor, "seventh_semester");
            final int _cursorIndexOfEighth = CursorUtil.getColumnIndexOrThrow(cursor, "eighth_semester");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfFavoriteUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_updated_at");
            final int _cursorIndexOfStudentReg = CursorUtil.getColumnIndexOrThrow(cursor, "reg_no");
            final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(cursor, "session");
            final int _cursorIndexOfStudentInstitution = CursorUtil.getColumnIndexOrThrow(cursor, "institution");
            final int _cursorIndexOfAverageCgpa = CursorUtil.getColumnIndexOrThrow(cursor, "average_cgpa");
            final int _cursorIndexOfBoardPosition = CursorUtil.getColumnIndexOrThrow(cursor, "board_rank");
            final int _cursorIndexOfInstitutionPosition = CursorUtil.getColumnIndexOrThrow(cursor, "institution_rank");
            final int _cursorIndexOfStudentNameCamel = CursorUtil.getColumnIndexOrThrow(cursor, "name_camel");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            final int _cursorIndexOfGeneralSemester = CursorUtil.getColumnIndexOrThrow(cursor, "general_semester");
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpStudentRoll;
              if (cursor.isNull(_cursorIndexOfStudentRoll)) {
                _tmpStudentRoll = null;
              } else {
                _tmpStudentRoll = cursor.getString(_cursorIndexOfStudentRoll);
              }
              _item.setStudentRoll(_tmpStudentRoll);
              final String _tmpStudentName;
              if (cursor.isNull(_cursorIndexOfStudentName)) {
                _tmpStudentName = null;
              } else {
                _tmpStudentName = cursor.getString(_cursorIndexOfStudentName);
              }
              _item.setStudentName(_tmpStudentName);
              final String _tmpFirst;
              if (cursor.isNull(_cursorIndexOfFirst)) {
                _tmpFirst = null;
              } else {
                _tmpFirst = cursor.getString(_cursorIndexOfFirst);
              }
              _item.setFirst(_tmpFirst);
              final String _tmpSecond;
              if (cursor.isNull(_cursorIndexOfSecond)) {
                _tmpSecond = null;
              } else {
                _tmpSecond = cursor.getString(_cursorIndexOfSecond);
              }
              _item.setSecond(_tmpSecond);
              final String _tmpThird;
              if (cursor.isNull(_cursorIndexOfThird)) {
                _tmpThird = null;
              } else {
                _tmpThird = cursor.getString(_cursorIndexOfThird);
              }
              _item.setThird(_tmpThird);
              final String _tmpFourth;
              if (cursor.isNull(_cursorIndexOfFourth)) {
                _tmpFourth = null;
              } else {
                _tmpFourth = cursor.getString(_cursorIndexOfFourth);
              }
              _item.setFourth(_tmpFourth);
              final String _tmpFifth;
              if (cursor.isNull(_cursorIndexOfFifth)) {
                _tmpFifth = null;
              } else {
                _tmpFifth = cursor.getString(_cursorIndexOfFifth);
              }
              _item.setFifth(_tmpFifth);
              final String _tmpSixth;
              if (cursor.isNull(_cursorIndexOfSixth)) {
                _tmpSixth = null;
              } else {
                _tmpSixth = cursor.getString(_cursorIndexOfSixth);
              }
              _item.setSixth(_tmpSixth);
              final String _tmpSeventh;
              if (cursor.isNull(_cursorIndexOfSeventh)) {
                _tmpSeventh = null;
              } else {
                _tmpSeventh = cursor.getString(_cursorIndexOfSeventh);
              }
              _item.setSeventh(_tmpSeventh);
              final String _tmpEighth;
              if (cursor.isNull(_cursorIndexOfEighth)) {
                _tmpEighth = null;
              } else {
                _tmpEighth = cursor.getString(_cursorIndexOfEighth);
              }
              _item.setEighth(_tmpEighth);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(_tmpUpdatedAt);
              final long _tmpFavoriteUpdatedAt;
              _tmpFavoriteUpdatedAt = cursor.getLong(_cursorIndexOfFavoriteUpdatedAt);
              _item.setFavoriteUpdatedAt(_tmpFavoriteUpdatedAt);
              final String _tmpStudentReg;
              if (cursor.isNull(_cursorIndexOfStudentReg)) {
                _tmpStudentReg = null;
              } else {
                _tmpStudentReg = cursor.getString(_cursorIndexOfStudentReg);
              }
              _item.setStudentReg(_tmpStudentReg);
              final String _tmpStudentSession;
              if (cursor.isNull(_cursorIndexOfStudentSession)) {
                _tmpStudentSession = null;
              } else {
                _tmpStudentSession = cursor.getString(_cursorIndexOfStudentSession);
              }
              _item.setStudentSession(_tmpStudentSession);
              final String _tmpStudentInstitution;
              if (cursor.isNull(_cursorIndexOfStudentInstitution)) {
                _tmpStudentInstitution = null;
              } else {
                _tmpStudentInstitution = cursor.getString(_cursorIndexOfStudentInstitution);
              }
              _item.setStudentInstitution(_tmpStudentInstitution);
              final double _tmpAverageCgpa;
              _tmpAverageCgpa = cursor.getDouble(_cursorIndexOfAverageCgpa);
              _item.setAverageCgpa(_tmpAverageCgpa);
              final int _tmpBoardPosition;
              _tmpBoardPosition = cursor.getInt(_cursorIndexOfBoardPosition);
              _item.setBoardPosition(_tmpBoardPosition);
              final int _tmpInstitutionPosition;
              _tmpInstitutionPosition = cursor.getInt(_cursorIndexOfInstitutionPosition);
              _item.setInstitutionPosition(_tmpInstitutionPosition);
              final String _tmpStudentNameCamel;
              if (cursor.isNull(_cursorIndexOfStudentNameCamel)) {
                _tmpStudentNameCamel = null;
              } else {
                _tmpStudentNameCamel = cursor.getString(_cursorIndexOfStudentNameCamel);
              }
              _item.setStudentNameCamel(_tmpStudentNameCamel);
              final int _tmpFavorite;
              _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
              _item.setFavorite(_tmpFavorite);
              final String _tmpGeneralSemester;
              if (cursor.isNull(_cursorIndexOfGeneralSemester)) {
                _tmpGeneralSemester = null;
              } else {
                _tmpGeneralSemester = cursor.getString(_cursorIndexOfGeneralSemester);
              }
              _item.setGeneralSemester(_tmpGeneralSemester);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages students whose name or reg_no matches filter and whose institution equals the given
   * value exactly, ordered by board_rank.
   */
  @Override
  public DataSource.Factory<Integer, Student> getStudentsByInstitute(final String filter,
      final String institution) {
    // The parentheses make the institution test apply to both LIKE tests. Without them AND would
    // bind tighter than OR, and name matches from other institutions would be included.
    final String _sql = "SELECT * FROM students WHERE (name LIKE ? OR reg_no LIKE ?) AND institution = ? ORDER BY board_rank ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    // A null institution binds NULL, and institution = NULL is never true, so no pages contain
    // rows.
    if (institution == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, institution);
    }
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        return new LimitOffsetDataSource<Student>(__db, _statement, false, true, "students") {
          @Override
          protected List<Student> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfStudentRoll = CursorUtil.getColumnIndexOrThrow(cursor, "roll_no");
            final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(cursor, "first_semester");
            final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(cursor, "second_semester");
            final int _cursorIndexOfThird = CursorUtil.getColumnIndexOrThrow(cursor, "third_semester");
            final int _cursorIndexOfFourth = CursorUtil.getColumnIndexOrThrow(cursor, "fourth_semester");
            final int _cursorIndexOfFifth = CursorUtil.getColumnIndexOrThrow(cursor, "fifth_semester");
            final int _cursorIndexOfSixth = CursorUtil.getColumnIndexOrThrow(cursor, "sixth_semester");
            final int _cursorIndexOfSeventh = CursorUtil.getColumnIndexOrThrow(cursor, "seventh_semester");
            final int _cursorIndexOfEighth = CursorUtil.getColumnIndexOrThrow(cursor, "eighth_semester");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfFavoriteUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_updated_at");
            final int _cursorIndexOfStudentReg = CursorUtil.getColumnIndexOrThrow(cursor, "reg_no");
            final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(cursor, "session");
            final int _cursorIndexOfStudentInstitution = CursorUtil.getColumnIndexOrThrow(cursor, "institution");
            final int _cursorIndexOfAverageCgpa = CursorUtil.getColumnIndexOrThrow(cursor, "average_cgpa");
            final int _cursorIndexOfBoardPosition = CursorUtil.getColumnIndexOrThrow(cursor, "board_rank");
            final int _cursorIndexOfInstitutionPosition = CursorUtil.getColumnIndexOrThrow(cursor, "institution_rank");
            final int _cursorIndexOfStudentNameCamel = CursorUtil.getColumnIndexOrThrow(cursor, "name_camel");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            final int _cursorIndexOfGeneralSemester = CursorUtil.getColumnIndexOrThrow(cursor, "general_semester");
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpStudentRoll;
              if (cursor.isNull(_cursorIndexOfStudentRoll)) {
                _tmpStudentRoll = null;
              } else {
                _tmpStudentRoll = cursor.getString(_cursorIndexOfStudentRoll);
              }
              _item.setStudentRoll(_tmpStudentRoll);
              final String _tmpStudentName;
              if (cursor.isNull(_cursorIndexOfStudentName)) {
                _tmpStudentName = null;
              } else {
                _tmpStudentName = cursor.getString(_cursorIndexOfStudentName);
              }
              _item.setStudentName(_tmpStudentName);
              final String _tmpFirst;
              if (cursor.isNull(_cursorIndexOfFirst)) {
                _tmpFirst = null;
              } else {
                _tmpFirst = cursor.getString(_cursorIndexOfFirst);
              }
              _item.setFirst(_tmpFirst);
              final String _tmpSecond;
              if (cursor.isNull(_cursorIndexOfSecond)) {
                _tmpSecond = null;
              } else {
                _tmpSecond = cursor.getString(_cursorIndexOfSecond);
              }
              _item.setSecond(_tmpSecond);
              final String _tmpThird;
              if (cursor.isNull(_cursorIndexOfThird)) {
                _tmpThird = null;
              } else {
                _tmpThird = cursor.getString(_cursorIndexOfThird);
              }
              _item.setThird(_tmpThird);
              final String _tmpFourth;
              if (cursor.isNull(_cursorIndexOfFourth)) {
                _tmpFourth = null;
              } else {
                _tmpFourth = cursor.getString(_cursorIndexOfFourth);
              }
              _item.setFourth(_tmpFourth);
              final String _tmpFifth;
              if (cursor.isNull(_cursorIndexOfFifth)) {
                _tmpFifth = null;
              } else {
                _tmpFifth = cursor.getString(_cursorIndexOfFifth);
              }
              _item.setFifth(_tmpFifth);
              final String _tmpSixth;
              if (cursor.isNull(_cursorIndexOfSixth)) {
                _tmpSixth = null;
              } else {
                _tmpSixth = cursor.getString(_cursorIndexOfSixth);
              }
              _item.setSixth(_tmpSixth);
              final String _tmpSeventh;
              if (cursor.isNull(_cursorIndexOfSeventh)) {
                _tmpSeventh = null;
              } else {
                _tmpSeventh = cursor.getString(_cursorIndexOfSeventh);
              }
              _item.setSeventh(_tmpSeventh);
              final String _tmpEighth;
              if (cursor.isNull(_cursorIndexOfEighth)) {
                _tmpEighth = null;
              } else {
                _tmpEighth = cursor.getString(_cursorIndexOfEighth);
              }
              _item.setEighth(_tmpEighth);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(_tmpUpdatedAt);
              final long _tmpFavoriteUpdatedAt;
              _tmpFavoriteUpdatedAt = cursor.getLong(_cursorIndexOfFavoriteUpdatedAt);
              _item.setFavoriteUpdatedAt(_tmpFavoriteUpdatedAt);
              final String _tmpStudentReg;
              if (cursor.isNull(_cursorIndexOfStudentReg)) {
                _tmpStudentReg = null;
              } else {
                _tmpStudentReg = cursor.getString(_cursorIndexOfStudentReg);
              }
              _item.setStudentReg(_tmpStudentReg);
              final String _tmpStudentSession;
              if (cursor.isNull(_cursorIndexOfStudentSession)) {
                _tmpStudentSession = null;
              } else {
                _tmpStudentSession = cursor.getString(_cursorIndexOfStudentSession);
              }
              _item.setStudentSession(_tmpStudentSession);
              final String _tmpStudentInstitution;
              if (cursor.isNull(_cursorIndexOfStudentInstitution)) {
                _tmpStudentInstitution = null;
              } else {
                _tmpStudentInstitution = cursor.getString(_cursorIndexOfStudentInstitution);
              }
              _item.setStudentInstitution(_tmpStudentInstitution);
              final double _tmpAverageCgpa;
              _tmpAverageCgpa = cursor.getDouble(_cursorIndexOfAverageCgpa);
              _item.setAverageCgpa(_tmpAverageCgpa);
              final int _tmpBoardPosition;
              _tmpBoardPosition = cursor.getInt(_cursorIndexOfBoardPosition);
              _item.setBoardPosition(_tmpBoardPosition);
              final int _tmpInstitutionPosition;
              _tmpInstitutionPosition = cursor.getInt(_cursorIndexOfInstitutionPosition);
              _item.setInstitutionPosition(_tmpInstitutionPosition);
              final String _tmpStudentNameCamel;
              if (cursor.isNull(_cursorIndexOfStudentNameCamel)) {
                _tmpStudentNameCamel = null;
              } else {
                _tmpStudentNameCamel = cursor.getString(_cursorIndexOfStudentNameCamel);
              }
              _item.setStudentNameCamel(_tmpStudentNameCamel);
              final int _tmpFavorite;
              _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
              _item.setFavorite(_tmpFavorite);
              final String _tmpGeneralSemester;
              if (cursor.isNull(_cursorIndexOfGeneralSemester)) {
                _tmpGeneralSemester = null;
              } else {
                _tmpGeneralSemester = cursor.getString(_cursorIndexOfGeneralSemester);
              }
              _item.setGeneralSemester(_tmpGeneralSemester);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages books whose author, name or subject matches search with LIKE and whose type equals type
   * exactly, one book per subject, ordered by semester.
   */
  @Override
  public DataSource.Factory<Integer, Book> filterBooks(final String search, final String type) {
    // GROUP BY subject collapses books with the same subject into one row. For example, three
    // matching books on one subject yield one book, and which one's other columns appear is not
    // fixed by the query.
    final String _sql = "SELECT * FROM books WHERE (book_author LIKE ? OR book_name LIKE ? OR subject LIKE ?) AND type = ? GROUP BY subject ORDER BY semester ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // search is bound three times, once for each LIKE, so a single pattern such as '%x%' is tested
    // against author, name and subject.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // type is the fourth and last placeholder, an exact match.
    _argIndex = 4;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return new DataSource.Factory<Integer, Book>() {
      @Override
      public LimitOffsetDataSource<Book> create() {
        return new LimitOffsetDataSource<Book>(__db, _statement, false, true, "books") {
          @Override
          protected List<Book> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSemester = CursorUtil.getColumnIndexOrThrow(cursor, "semester");
            final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(cursor, "syllabus");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "book_name");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "book_author");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
            final List<Book> _result = new ArrayList<Book>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Book _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final int _tmpSemester;
              _tmpSemester = cursor.getInt(_cursorIndexOfSemester);
              final String _tmpSyllabus;
              if (cursor.isNull(_cursorIndexOfSyllabus)) {
                _tmpSyllabus = null;
              } else {
                _tmpSyllabus = cursor.getString(_cursorIndexOfSyllabus);
              }
              final String _tmpSubject;
              if (cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAuthor;
              if (cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
              }
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              // Same constructor path as getBooks: seven arguments first, then updated_at and
              // is_visible through setters.
              _item = new Book(_tmpId,_tmpSemester,_tmpSyllabus,_tmpSubject,_tmpName,_tmpAuthor,_tmpType);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(_tmpUpdatedAt);
              final int _tmpVisibility;
              _tmpVisibility = cursor.getInt(_cursorIndexOfVisibility);
              _item.setVisibility(_tmpVisibility);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Observes the student whose reg_no equals reg exactly. It re-emits on any write to students,
   * not only to this row, and emits null when no row matches.
   */
  @Override
  public LiveData<Student> getSingleStudentLiveData(final String reg) {
    final String _sql = "SELECT * FROM students WHERE reg_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reg);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"students"}, false, new Callable<Student>() {
      @Override
      public Student call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll_no");
          final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first_semester");
          final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second_semester");
          final int _cursorIndexOfThird = CursorUtil.getColumnIndexOrThrow(_cursor, "third_semester");
          final int _cursorIndexOfFourth = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_semester");
          final int _cursorIndexOfFifth = CursorUtil.getColumnIndexOrThrow(_cursor, "fifth_semester");
          final int _cursorIndexOfSixth = CursorUtil.getColumnIndexOrThrow(_cursor, "sixth_semester");
          final int _cursorIndexOfSeventh = CursorUtil.getColumnIndexOrThrow(_cursor, "seventh_semester");
          final int _cursorIndexOfEighth = CursorUtil.getColumnIndexOrThrow(_cursor, "eighth_semester");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfFavoriteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_updated_at");
          final int _cursorIndexOfStudentReg = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_no");
          final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfStudentInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfAverageCgpa = CursorUtil.getColumnIndexOrThrow(_cursor, "average_cgpa");
          final int _cursorIndexOfBoardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "board_rank");
          final int _cursorIndexOfInstitutionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "institution_rank");
          final int _cursorIndexOfStudentNameCamel = CursorUtil.getColumnIndexOrThrow(_cursor, "name_camel");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
          final int _cursorIndexOfGeneralSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "general_semester");
          final Student _result;
          // Only the first matching row is mapped. If several rows share a reg_no, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new Student();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpStudentRoll;
            if (_cursor.isNull(_cursorIndexOfStudentRoll)) {
              _tmpStudentRoll = null;
            } else {
              _tmpStudentRoll = _cursor.getString(_cursorIndexOfStudentRoll);
            }
            _result.setStudentRoll(_tmpStudentRoll);
            final String _tmpStudentName;
            if (_cursor.isNull(_cursorIndexOfStudentName)) {
              _tmpStudentName = null;
            } else {
              _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
            }
            _result.setStudentName(_tmpStudentName);
            final String _tmpFirst;
            if (_cursor.isNull(_cursorIndexOfFirst)) {
              _tmpFirst = null;
            } else {
              _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
            }
            _result.setFirst(_tmpFirst);
            final String _tmpSecond;
            if (_cursor.isNull(_cursorIndexOfSecond)) {
              _tmpSecond = null;
            } else {
              _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
            }
            _result.setSecond(_tmpSecond);
            final String _tmpThird;
            if (_cursor.isNull(_cursorIndexOfThird)) {
              _tmpThird = null;
            } else {
              _tmpThird = _cursor.getString(_cursorIndexOfThird);
            }
            _result.setThird(_tmpThird);
            final String _tmpFourth;
            if (_cursor.isNull(_cursorIndexOfFourth)) {
              _tmpFourth = null;
            } else {
              _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
            }
            _result.setFourth(_tmpFourth);
            final String _tmpFifth;
            if (_cursor.isNull(_cursorIndexOfFifth)) {
              _tmpFifth = null;
            } else {
              _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
            }
            _result.setFifth(_tmpFifth);
            final String _tmpSixth;
            if (_cursor.isNull(_cursorIndexOfSixth)) {
              _tmpSixth = null;
            } else {
              _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
            }
            _result.setSixth(_tmpSixth);
            final String _tmpSeventh;
            if (_cursor.isNull(_cursorIndexOfSeventh)) {
              _tmpSeventh = null;
            } else {
              _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
            }
            _result.setSeventh(_tmpSeventh);
            final String _tmpEighth;
            if (_cursor.isNull(_cursorIndexOfEighth)) {
              _tmpEighth = null;
            } else {
              _tmpEighth = _cursor.getString(_cursorIndexOfEighth);
            }
            _result.setEighth(_tmpEighth);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpFavoriteUpdatedAt;
            _tmpFavoriteUpdatedAt = _cursor.getLong(_cursorIndexOfFavoriteUpdatedAt);
            _result.setFavoriteUpdatedAt(_tmpFavoriteUpdatedAt);
            final String _tmpStudentReg;
            if (_cursor.isNull(_cursorIndexOfStudentReg)) {
              _tmpStudentReg = null;
            } else {
              _tmpStudentReg = _cursor.getString(_cursorIndexOfStudentReg);
            }
            _result.setStudentReg(_tmpStudentReg);
            final String _tmpStudentSession;
            if (_cursor.isNull(_cursorIndexOfStudentSession)) {
              _tmpStudentSession = null;
            } else {
              _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
            }
            _result.setStudentSession(_tmpStudentSession);
            final String _tmpStudentInstitution;
            if (_cursor.isNull(_cursorIndexOfStudentInstitution)) {
              _tmpStudentInstitution = null;
            } else {
              _tmpStudentInstitution = _cursor.getString(_cursorIndexOfStudentInstitution);
            }
            _result.setStudentInstitution(_tmpStudentInstitution);
            final double _tmpAverageCgpa;
            _tmpAverageCgpa = _cursor.getDouble(_cursorIndexOfAverageCgpa);
            _result.setAverageCgpa(_tmpAverageCgpa);
            final int _tmpBoardPosition;
            _tmpBoardPosition = _cursor.getInt(_cursorIndexOfBoardPosition);
            _result.setBoardPosition(_tmpBoardPosition);
            final int _tmpInstitutionPosition;
            _tmpInstitutionPosition = _cursor.getInt(_cursorIndexOfInstitutionPosition);
            _result.setInstitutionPosition(_tmpInstitutionPosition);
            final String _tmpStudentNameCamel;
            if (_cursor.isNull(_cursorIndexOfStudentNameCamel)) {
              _tmpStudentNameCamel = null;
            } else {
              _tmpStudentNameCamel = _cursor.getString(_cursorIndexOfStudentNameCamel);
            }
            _result.setStudentNameCamel(_tmpStudentNameCamel);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _result.setFavorite(_tmpFavorite);
            final String _tmpGeneralSemester;
            if (_cursor.isNull(_cursorIndexOfGeneralSemester)) {
              _tmpGeneralSemester = null;
            } else {
              _tmpGeneralSemester = _cursor.getString(_cursorIndexOfGeneralSemester);
            }
            _result.setGeneralSemester(_tmpGeneralSemester);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same lookup as getSingleStudentLiveData, run once on the calling thread. Returns null when no
   * student has this reg_no.
   */
  @Override
  public Student getSingleStudent(final String reg) {
    final String _sql = "SELECT * FROM students WHERE reg_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStudentRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll_no");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first_semester");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second_semester");
      final int _cursorIndexOfThird = CursorUtil.getColumnIndexOrThrow(_cursor, "third_semester");
      final int _cursorIndexOfFourth = CursorUtil.getColumnIndexOrThrow(_cursor, "fourth_semester");
      final int _cursorIndexOfFifth = CursorUtil.getColumnIndexOrThrow(_cursor, "fifth_semester");
      final int _cursorIndexOfSixth = CursorUtil.getColumnIndexOrThrow(_cursor, "sixth_semester");
      final int _cursorIndexOfSeventh = CursorUtil.getColumnIndexOrThrow(_cursor, "seventh_semester");
      final int _cursorIndexOfEighth = CursorUtil.getColumnIndexOrThrow(_cursor, "eighth_semester");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFavoriteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_updated_at");
      final int _cursorIndexOfStudentReg = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_no");
      final int _cursorIndexOfStudentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfStudentInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
      final int _cursorIndexOfAverageCgpa = CursorUtil.getColumnIndexOrThrow(_cursor, "average_cgpa");
      final int _cursorIndexOfBoardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "board_rank");
      final int _cursorIndexOfInstitutionPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "institution_rank");
      final int _cursorIndexOfStudentNameCamel = CursorUtil.getColumnIndexOrThrow(_cursor, "name_camel");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      final int _cursorIndexOfGeneralSemester = CursorUtil.getColumnIndexOrThrow(_cursor, "general_semester");
      final Student _result;
      if(_cursor.moveToFirst()) {
        _result = new Student();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpStudentRoll;
        if (_cursor.isNull(_cursorIndexOfStudentRoll)) {
          _tmpStudentRoll = null;
        } else {
          _tmpStudentRoll = _cursor.getString(_cursorIndexOfStudentRoll);
        }
        _result.setStudentRoll(_tmpStudentRoll);
        final String _tmpStudentName;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudentName = null;
        } else {
          _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        }
        _result.setStudentName(_tmpStudentName);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _result.setFirst(_tmpFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfSecond)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfSecond);
        }
        _result.setSecond(_tmpSecond);
        final String _tmpThird;
        if (_cursor.isNull(_cursorIndexOfThird)) {
          _tmpThird = null;
        } else {
          _tmpThird = _cursor.getString(_cursorIndexOfThird);
        }
        _result.setThird(_tmpThird);
        final String _tmpFourth;
        if (_cursor.isNull(_cursorIndexOfFourth)) {
          _tmpFourth = null;
        } else {
          _tmpFourth = _cursor.getString(_cursorIndexOfFourth);
        }
        _result.setFourth(_tmpFourth);
        final String _tmpFifth;
        if (_cursor.isNull(_cursorIndexOfFifth)) {
          _tmpFifth = null;
        } else {
          _tmpFifth = _cursor.getString(_cursorIndexOfFifth);
        }
        _result.setFifth(_tmpFifth);
        final String _tmpSixth;
        if (_cursor.isNull(_cursorIndexOfSixth)) {
          _tmpSixth = null;
        } else {
          _tmpSixth = _cursor.getString(_cursorIndexOfSixth);
        }
        _result.setSixth(_tmpSixth);
        final String _tmpSeventh;
        if (_cursor.isNull(_cursorIndexOfSeventh)) {
          _tmpSeventh = null;
        } else {
          _tmpSeventh = _cursor.getString(_cursorIndexOfSeventh);
        }
        _result.setSeventh(_tmpSeventh);
        final String _tmpEighth;
        if (_cursor.isNull(_cursorIndexOfEighth)) {
          _tmpEighth = null;
        } else {
          _tmpEighth = _cursor.getString(_cursorIndexOfEighth);
        }
        _result.setEighth(_tmpEighth);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpFavoriteUpdatedAt;
        _tmpFavoriteUpdatedAt = _cursor.getLong(_cursorIndexOfFavoriteUpdatedAt);
        _result.setFavoriteUpdatedAt(_tmpFavoriteUpdatedAt);
        final String _tmpStudentReg;
        if (_cursor.isNull(_cursorIndexOfStudentReg)) {
          _tmpStudentReg = null;
        } else {
          _tmpStudentReg = _cursor.getString(_cursorIndexOfStudentReg);
        }
        _result.setStudentReg(_tmpStudentReg);
        final String _tmpStudentSession;
        if (_cursor.isNull(_cursorIndexOfStudentSession)) {
          _tmpStudentSession = null;
        } else {
          _tmpStudentSession = _cursor.getString(_cursorIndexOfStudentSession);
        }
        _result.setStudentSession(_tmpStudentSession);
        final String _tmpStudentInstitution;
        if (_cursor.isNull(_cursorIndexOfStudentInstitution)) {
          _tmpStudentInstitution = null;
        } else {
          _tmpStudentInstitution = _cursor.getString(_cursorIndexOfStudentInstitution);
        }
        _result.setStudentInstitution(_tmpStudentInstitution);
        final double _tmpAverageCgpa;
        _tmpAverageCgpa = _cursor.getDouble(_cursorIndexOfAverageCgpa);
        _result.setAverageCgpa(_tmpAverageCgpa);
        final int _tmpBoardPosition;
        _tmpBoardPosition = _cursor.getInt(_cursorIndexOfBoardPosition);
        _result.setBoardPosition(_tmpBoardPosition);
        final int _tmpInstitutionPosition;
        _tmpInstitutionPosition = _cursor.getInt(_cursorIndexOfInstitutionPosition);
        _result.setInstitutionPosition(_tmpInstitutionPosition);
        final String _tmpStudentNameCamel;
        if (_cursor.isNull(_cursorIndexOfStudentNameCamel)) {
          _tmpStudentNameCamel = null;
        } else {
          _tmpStudentNameCamel = _cursor.getString(_cursorIndexOfStudentNameCamel);
        }
        _result.setStudentNameCamel(_tmpStudentNameCamel);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.setFavorite(_tmpFavorite);
        final String _tmpGeneralSemester;
        if (_cursor.isNull(_cursorIndexOfGeneralSemester)) {
          _tmpGeneralSemester = null;
        } else {
          _tmpGeneralSemester = _cursor.getString(_cursorIndexOfGeneralSemester);
        }
        _result.setGeneralSemester(_tmpGeneralSemester);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor closes, whether a row was found or not.
      _statement.release();
    }
  }

  /**
   * Exact-match lookup of one history, unlike getHistoriesByRegNo, which uses LIKE. LIMIT 1 stops
   * after the first match, and null means none matched.
   */
  @Override
  public History getHistory(final String reg) {
    final String _sql = "SELECT * FROM histories WHERE reg_no = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegNo = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_no");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
      final int _cursorIndexOfInstitutionShort = CursorUtil.getColumnIndexOrThrow(_cursor, "institution_short");
      final int _cursorIndexOfSyllabus = CursorUtil.getColumnIndexOrThrow(_cursor, "syllabus");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "session_count");
      final History _result;
      // An empty result leaves the History null rather than building one with default fields.
      if(_cursor.moveToFirst()) {
        _result = new History();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRegNo;
        if (_cursor.isNull(_cursorIndexOfRegNo)) {
          _tmpRegNo = null;
        } else {
          _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
        }
        _result.setRegNo(_tmpRegNo);
        final String _tmpSession;
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _tmpSession = null;
        } else {
          _tmpSession = _cursor.getString(_cursorIndexOfSession);
        }
        _result.setSession(_tmpSession);
        final String _tmpInstitution;
        if (_cursor.isNull(_cursorIndexOfInstitution)) {
          _tmpInstitution = null;
        } else {
          _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
        }
        _result.setInstitution(_tmpInstitution);
        final String _tmpInstitutionShort;
        if (_cursor.isNull(_cursorIndexOfInstitutionShort)) {
          _tmpInstitutionShort = null;
        } else {
          _tmpInstitutionShort = _cursor.getString(_cursorIndexOfInstitutionShort);
        }
        _result.setInstitutionShort(_tmpInstitutionShort);
        final int _tmpSyllabus;
        _tmpSyllabus = _cursor.getInt(_cursorIndexOfSyllabus);
        _result.setSyllabus(_tmpSyllabus);
        final int _tmpSessionCount;
        _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
        _result.setSessionCount(_tmpSessionCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the largest faq updated_at, or null when the table is empty or every value is NULL.
   */
  @Override
  public LiveData<String> getLastFaqUpdateDate() {
    final String _sql = "SELECT updated_at FROM faqs ORDER BY updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"faqs"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the largest students updated_at once, or null when no student rows exist.
   */
  @Override
  public String getLastResultUpdateTime() {
    final String _sql = "SELECT updated_at FROM students ORDER BY updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits each distinct tag once. DISTINCT treats NULLs as equal, so untagged FAQs add a single
   * null entry to the list.
   */
  @Override
  public LiveData<List<String>> getFaqTags() {
    final String _sql = "SELECT DISTINCT faq_tag FROM faqs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"faqs"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The only selected column sits at index 0. A NULL tag is added to the list as null
            // rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * FAQs with this exact tag, ordered by id ascending. A null tag matches nothing.
   */
  @Override
  public LiveData<List<FaqItem>> getFaqByTag(final String faq_tag) {
    final String _sql = "SELECT * FROM faqs WHERE faq_tag = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (faq_tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, faq_tag);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"faqs"}, false, new Callable<List<FaqItem>>() {
      @Override
      public List<FaqItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFaqTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "faq_title");
          final int _cursorIndexOfFaqContent = CursorUtil.getColumnIndexOrThrow(_cursor, "faq_content");
          final int _cursorIndexOfFaqTag = CursorUtil.getColumnIndexOrThrow(_cursor, "faq_tag");
          final int _cursorIndexOfFaqUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<FaqItem> _result = new ArrayList<FaqItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqItem _item;
            _item = new FaqItem();
            // The id is a boxed Integer, so a NULL id reaches the model as null rather than 0.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpFaqTitle;
            if (_cursor.isNull(_cursorIndexOfFaqTitle)) {
              _tmpFaqTitle = null;
            } else {
              _tmpFaqTitle = _cursor.getString(_cursorIndexOfFaqTitle);
            }
            _item.setFaqTitle(_tmpFaqTitle);
            final String _tmpFaqContent;
            if (_cursor.isNull(_cursorIndexOfFaqContent)) {
              _tmpFaqContent = null;
            } else {
              _tmpFaqContent = _cursor.getString(_cursorIndexOfFaqContent);
            }
            _item.setFaqContent(_tmpFaqContent);
            final String _tmpFaqTag;
            if (_cursor.isNull(_cursorIndexOfFaqTag)) {
              _tmpFaqTag = null;
            } else {
              _tmpFaqTag = _cursor.getString(_cursorIndexOfFaqTag);
            }
            _item.setFaqTag(_tmpFaqTag);
            final String _tmpFaqUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfFaqUpdatedAt)) {
              _tmpFaqUpdatedAt = null;
            } else {
              _tmpFaqUpdatedAt = _cursor.getString(_cursorIndexOfFaqUpdatedAt);
            }
            _item.setFaqUpdatedAt(_tmpFaqUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the newest chat_timestamp, or 0 when there are no chats. Because SQLite sorts NULL
   * last in DESC, a NULL top value only occurs when every timestamp is NULL, and getLong reads it
   * as 0.
   */
  @Override
  public long getLastChatTimeStamp() {
    final String _sql = "SELECT chat_timestamp FROM chats ORDER BY chat_timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // No NULL check on a long column; an empty table and a NULL value both end up as 0.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest subjects updated_at once, or null when the table is empty or every value
   * is NULL.
   */
  @Override
  public String getSubjectLastUpdateTime() {
    final String _sql = "SELECT updated_at FROM subjects ORDER BY updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits one count pair per semester that has subjects, ordered by semester ascending. The pairs
   * carry no semester number, so list position only matches a semester when every semester from
   * the lowest up has subjects.
   */
  @Override
  public LiveData<List<SubjectCount>> getSubjectCount() {
    // Optional subjects count in neither total. For example, a semester holding two mandatory
    // theories, one mandatory practical and one optional theory yields theories 2 and practicals
    // 1.
    final String _sql = "SELECT SUM(CASE WHEN is_theory = 1 AND is_optional = 0 THEN 1 ELSE 0 END) AS theories, SUM(CASE WHEN is_theory = 0 AND is_optional = 0 THEN 1 ELSE 0 END) AS practicals FROM subjects GROUP BY subject_semester ORDER BY subject_semester ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"subjects"}, false, new Callable<List<SubjectCount>>() {
      @Override
      public List<SubjectCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The aliases theories and practicals name the two SUM columns; renaming either alias in
          // the SQL would make this lookup throw.
          final int _cursorIndexOfTheories = CursorUtil.getColumnIndexOrThrow(_cursor, "theories");
          final int _cursorIndexOfPracticals = CursorUtil.getColumnIndexOrThrow(_cursor, "practicals");
          final List<SubjectCount> _result = new ArrayList<SubjectCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubjectCount _item;
            _item = new SubjectCount();
            final int _tmpTheories;
            // Read as int with no NULL check. SUM over a group always sees at least one row, so
            // each value is a plain count.
            _tmpTheories = _cursor.getInt(_cursorIndexOfTheories);
            _item.setTheories(_tmpTheories);
            final int _tmpPracticals;
            _tmpPracticals = _cursor.getInt(_cursorIndexOfPracticals);
            _item.setPracticals(_tmpPracticals);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs a caller-built query and re-runs it after writes to students only. The caller owns the
   * query, so no finalize release is attached here; changes to other tables that query reads will
   * not trigger a re-run.
   */
  @Override
  public LiveData<List<Student>> getStudentBySemester(final SupportSQLiteQuery internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"students"}, false, new Callable<List<Student>>() {
      @Override
      public List<Student> call() throws Exception {
        // The caller's SupportSQLiteQuery goes straight to the database with its own bindings.
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Student _item;
            // Uses the lenient converter because the caller's query may select only some student
            // columns.
            _item = __entityCursorConverter_comDorvatraResultsysModelStudent(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same raw-query path as getStudentBySemester but maps only the first row, or emits null when
   * the query returns none.
   */
  @Override
  public LiveData<Student> getSingleSemesterResult(final SupportSQLiteQuery internalQuery) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"students"}, false, new Callable<Student>() {
      @Override
      public Student call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final Student _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDorvatraResultsysModelStudent(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to a primitive, a boxed number or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row to a Student using only the columns present. A field whose
   * column is absent keeps the value the no-argument Student constructor gives it.
   */
  private Student __entityCursorConverter_comDorvatraResultsysModelStudent(
      Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing. For example, a query
    // selecting only reg_no and first_semester leaves every other index at -1.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfStudentRoll = cursor.getColumnIndex("roll_no");
    final int _cursorIndexOfStudentName = cursor.getColumnIndex("name");
    final int _cursorIndexOfFirst = cursor.getColumnIndex("first_semester");
    final int _cursorIndexOfSecond = cursor.getColumnIndex("second_semester");
    final int _cursorIndexOfThird = cursor.getColumnIndex("third_semester");
    final int _cursorIndexOfFourth = cursor.getColumnIndex("fourth_semester");
    final int _cursorIndexOfFifth = cursor.getColumnIndex("fifth_semester");
    final int _cursorIndexOfSixth = cursor.getColumnIndex("sixth_semester");
    final int _cursorIndexOfSeventh = cursor.getColumnIndex("seventh_semester");
    final int _cursorIndexOfEighth = cursor.getColumnIndex("eighth_semester");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updated_at");
    final int _cursorIndexOfFavoriteUpdatedAt = cursor.getColumnIndex("favorite_updated_at");
    final int _cursorIndexOfStudentReg = cursor.getColumnIndex("reg_no");
    final int _cursorIndexOfStudentSession = cursor.getColumnIndex("session");
    final int _cursorIndexOfStudentInstitution = cursor.getColumnIndex("institution");
    final int _cursorIndexOfAverageCgpa = cursor.getColumnIndex("average_cgpa");
    final int _cursorIndexOfBoardPosition = cursor.getColumnIndex("board_rank");
    final int _cursorIndexOfInstitutionPosition = cursor.getColumnIndex("institution_rank");
    final int _cursorIndexOfStudentNameCamel = cursor.getColumnIndex("name_camel");
    final int _cursorIndexOfFavorite = cursor.getColumnIndex("is_favorite");
    final int _cursorIndexOfGeneralSemester = cursor.getColumnIndex("general_semester");
    final Student _entity = new Student();
    // Each field is copied only when its column exists, so the same converter serves any subset of
    // student columns.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfStudentRoll != -1) {
      final String _tmpStudentRoll;
      if (cursor.isNull(_cursorIndexOfStudentRoll)) {
        _tmpStudentRoll = null;
      } else {
        _tmpStudentRoll = cursor.getString(_cursorIndexOfStudentRoll);
      }
      _entity.setStudentRoll(_tmpStudentRoll);
    }
    if (_cursorIndexOfStudentName != -1) {
      final String _tmpStudentName;
      if (cursor.isNull(_cursorIndexOfStudentName)) {
        _tmpStudentName = null;
      } else {
        _tmpStudentName = cursor.getString(_cursorIndexOfStudentName);
      }
      _entity.setStudentName(_tmpStudentName);
    }
    if (_cursorIndexOfFirst != -1) {
      final String _tmpFirst;
      if (cursor.isNull(_cursorIndexOfFirst)) {
        _tmpFirst = null;
      } else {
        _tmpFirst = cursor.getString(_cursorIndexOfFirst);
      }
      _entity.setFirst(_tmpFirst);
    }
    if (_cursorIndexOfSecond != -1) {
      final String _tmpSecond;
      if (cursor.isNull(_cursorIndexOfSecond)) {
        _tmpSecond = null;
      } else {
        _tmpSecond = cursor.getString(_cursorIndexOfSecond);
      }
      _entity.setSecond(_tmpSecond);
    }
    if (_cursorIndexOfThird != -1) {
      final String _tmpThird;
      if (cursor.isNull(_cursorIndexOfThird)) {
        _tmpThird = null;
      } else {
        _tmpThird = cursor.getString(_cursorIndexOfThird);
      }
      _entity.setThird(_tmpThird);
    }
    if (_cursorIndexOfFourth != -1) {
      final String _tmpFourth;
      if (cursor.isNull(_cursorIndexOfFourth)) {
        _tmpFourth = null;
      } else {
        _tmpFourth = cursor.getString(_cursorIndexOfFourth);
      }
      _entity.setFourth(_tmpFourth);
    }
    if (_cursorIndexOfFifth != -1) {
      final String _tmpFifth;
      if (cursor.isNull(_cursorIndexOfFifth)) {
        _tmpFifth = null;
      } else {
        _tmpFifth = cursor.getString(_cursorIndexOfFifth);
      }
      _entity.setFifth(_tmpFifth);
    }
    if (_cursorIndexOfSixth != -1) {
      final String _tmpSixth;
      if (cursor.isNull(_cursorIndexOfSixth)) {
        _tmpSixth = null;
      } else {
        _tmpSixth = cursor.getString(_cursorIndexOfSixth);
      }
      _entity.setSixth(_tmpSixth);
    }
    if (_cursorIndexOfSeventh != -1) {
      final String _tmpSeventh;
      if (cursor.isNull(_cursorIndexOfSeventh)) {
        _tmpSeventh = null;
      } else {
        _tmpSeventh = cursor.getString(_cursorIndexOfSeventh);
      }
      _entity.setSeventh(_tmpSeventh);
    }
    if (_cursorIndexOfEighth != -1) {
      final String _tmpEighth;
      if (cursor.isNull(_cursorIndexOfEighth)) {
        _tmpEighth = null;
      } else {
        _tmpEighth = cursor.getString(_cursorIndexOfEighth);
      }
      _entity.setEighth(_tmpEighth);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    // favorite_updated_at, average_cgpa, both ranks and is_favorite are primitives and are read
    // with no NULL check, so a present but NULL value reads as 0.
    if (_cursorIndexOfFavoriteUpdatedAt != -1) {
      final long _tmpFavoriteUpdatedAt;
      _tmpFavoriteUpdatedAt = cursor.getLong(_cursorIndexOfFavoriteUpdatedAt);
      _entity.setFavoriteUpdatedAt(_tmpFavoriteUpdatedAt);
    }
    if (_cursorIndexOfStudentReg != -1) {
      final String _tmpStudentReg;
      if (cursor.isNull(_cursorIndexOfStudentReg)) {
        _tmpStudentReg = null;
      } else {
        _tmpStudentReg = cursor.getString(_cursorIndexOfStudentReg);
      }
      _entity.setStudentReg(_tmpStudentReg);
    }
    if (_cursorIndexOfStudentSession != -1) {
      final String _tmpStudentSession;
      if (cursor.isNull(_cursorIndexOfStudentSession)) {
        _tmpStudentSession = null;
      } else {
        _tmpStudentSession = cursor.getString(_cursorIndexOfStudentSession);
      }
      _entity.setStudentSession(_tmpStudentSession);
    }
    if (_cursorIndexOfStudentInstitution != -1) {
      final String _tmpStudentInstitution;
      if (cursor.isNull(_cursorIndexOfStudentInstitution)) {
        _tmpStudentInstitution = null;
      } else {
        _tmpStudentInstitution = cursor.getString(_cursorIndexOfStudentInstitution);
      }
      _entity.setStudentInstitution(_tmpStudentInstitution);
    }
    if (_cursorIndexOfAverageCgpa != -1) {
      final double _tmpAverageCgpa;
      _tmpAverageCgpa = cursor.getDouble(_cursorIndexOfAverageCgpa);
      _entity.setAverageCgpa(_tmpAverageCgpa);
    }
    if (_cursorIndexOfBoardPosition != -1) {
      final int _tmpBoardPosition;
      _tmpBoardPosition = cursor.getInt(_cursorIndexOfBoardPosition);
      _entity.setBoardPosition(_tmpBoardPosition);
    }
    if (_cursorIndexOfInstitutionPosition != -1) {
      final int _tmpInstitutionPosition;
      _tmpInstitutionPosition = cursor.getInt(_cursorIndexOfInstitutionPosition);
      _entity.setInstitutionPosition(_tmpInstitutionPosition);
    }
    if (_cursorIndexOfStudentNameCamel != -1) {
      final String _tmpStudentNameCamel;
      if (cursor.isNull(_cursorIndexOfStudentNameCamel)) {
        _tmpStudentNameCamel = null;
      } else {
        _tmpStudentNameCamel = cursor.getString(_cursorIndexOfStudentNameCamel);
      }
      _entity.setStudentNameCamel(_tmpStudentNameCamel);
    }
    if (_cursorIndexOfFavorite != -1) {
      final int _tmpFavorite;
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
      _entity.setFavorite(_tmpFavorite);
    }
    if (_cursorIndexOfGeneralSemester != -1) {
      final String _tmpGeneralSemester;
      if (cursor.isNull(_cursorIndexOfGeneralSemester)) {
        _tmpGeneralSemester = null;
      } else {
        _tmpGeneralSemester = cursor.getString(_cursorIndexOfGeneralSemester);
      }
      _entity.setGeneralSemester(_tmpGeneralSemester);
    }
    // The returned Student is always new and non-null, even when no requested column was found.
    return _entity;
  }
}
