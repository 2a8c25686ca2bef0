/*
 * Builds the SQLite schema behind StudentDatabase and hands out its one StudentDao.
 * createOpenHelper gives Room a callback that creates the eleven data tables plus
 * room_master_table on first open and records the identity hash there. On every open the callback
 * stores the database and starts the invalidation tracker, which watches the same TABLES array
 * that dropAllTables and clearAllTables walk. A table added to the schema therefore has to be
 * added to TABLES as well, or it will be neither cleared nor observed.
 */
package com.dorvatra.resultsys.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * Room implementation of StudentDatabase, written by hand in the shape Room generates, since no
 * annotation processor runs in this build. Each table holds exactly the columns StudentDao_Impl
 * binds and reads. Chats and histories get their ids from SQLite when a row comes with id 0.
 */
public final class StudentDatabase_Impl extends StudentDatabase {
  /**
   * Stored in room_master_table on creation and compared on every open; it must change with the
   * schema.
   */
  private static final String IDENTITY_HASH = "5b1f0c6e2d4a4f8e9c3b7a1d0e6f2c48";

  /**
   * Volatile so that a DAO set by one thread is fully visible to the unlocked null check in
   * studentDao on another thread.
   */
  private volatile StudentDao _studentDao;

  /**
   * Room calls this once while building the database; the returned helper opens the file named in
   * the configuration and runs the callback below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 is the schema version; the identity hash is passed twice, as the
    // current hash and as the legacy hash Room also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Student ids are plain INTEGER keys without AUTOINCREMENT, so every row must arrive with
        // its id already set, and an insert that repeats an id is decided by the DAO's conflict
        // rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `students` (`id` INTEGER NOT NULL, `roll_no` TEXT, `name` TEXT, `first_semester` TEXT, `second_semester` TEXT, `third_semester` TEXT, `fourth_semester` TEXT, `fifth_semester` TEXT, `sixth_semester` TEXT, `seventh_semester` TEXT, `eighth_semester` TEXT, `updated_at` TEXT, `favorite_updated_at` INTEGER NOT NULL, `reg_no` TEXT, `session` TEXT, `institution` TEXT, `average_cgpa` REAL NOT NULL, `board_rank` INTEGER NOT NULL, `institution_rank` INTEGER NOT NULL, `name_camel` TEXT, `is_favorite` INTEGER NOT NULL, `general_semester` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT lets SQLite assign the id when a history is inserted with id 0, and keeps
        // ids from being reused after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reg_no` TEXT, `session` TEXT, `institution` TEXT, `institution_short` TEXT, `syllabus` INTEGER NOT NULL, `session_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subjects` (`id` INTEGER NOT NULL, `subject_name` TEXT, `subject_code` TEXT, `subject_credit` REAL NOT NULL, `subject_major` INTEGER NOT NULL, `subject_semester` INTEGER NOT NULL, `is_theory` INTEGER NOT NULL, `is_optional` INTEGER NOT NULL, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`session` TEXT NOT NULL, PRIMARY KEY(`session`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `highest` (`id` INTEGER NOT NULL, `highest_first` REAL NOT NULL, `highest_second` REAL NOT NULL, `highest_third` REAL NOT NULL, `highest_fourth` REAL NOT NULL, `highest_fifth` REAL NOT NULL, `highest_sixth` REAL NOT NULL, `highest_seventh` REAL NOT NULL, `highest_eighth` REAL NOT NULL, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER NOT NULL, `report_title` TEXT, `report_tags` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // Chat ids are assigned the same way; the DAO test relies on two inserts in a row getting
        // consecutive row ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `report_id` INTEGER NOT NULL, `chat_body` TEXT, `chat_timestamp` INTEGER NOT NULL, `reply_type` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER NOT NULL, `semester` INTEGER NOT NULL, `syllabus` TEXT, `subject` TEXT, `book_name` TEXT, `book_author` TEXT, `type` TEXT, `updated_at` TEXT, `is_visible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faqs` (`id` INTEGER, `faq_title` TEXT, `faq_content` TEXT, `faq_tag` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `institutions` (`id` INTEGER NOT NULL, `institution_name` TEXT, `institution_blob` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `notification_title` TEXT, `notification_content` TEXT, `notification_timestamp` TEXT, PRIMARY KEY(`id`))");
        // Room reads this single row back on each open and compares its hash with IDENTITY_HASH
        // before trusting the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Drops only the tables named in TABLES; room_master_table is not in the array and so
      // survives.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      // Runs after createAllTables on a brand-new file, letting callbacks registered on the
      // builder seed data.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the tracker starts, because the tracker issues its own
      // statements through this connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the full-text-search sync triggers Room installs before any migration runs; this
      // schema declares no shadow tables for it to find.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Version 1 has no migration, so only a freshly created schema is ever opened.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The helper is named after the configured database, so every open of that name shares one
    // file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Room's own bookkeeping table is left out, so clearing the data keeps the stored identity hash.
   */
  private static final String[] TABLES = {"students", "histories", "subjects", "sessions", "highest", "reports", "chats", "books", "faqs", "institutions", "notifications"};

  /**
   * Both maps are empty because the schema has no full-text shadow tables and no views; changes
   * are tracked per table named in TABLES.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  /**
   * Deletes every row but keeps the tables, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, which is why the tests run it through the io helper.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the eleven deletes all-or-nothing and fires a single invalidation.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the emptied pages back into the main file so that VACUUM can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the common path returns without locking, and the second null check
   * inside the lock stops two threads from each building a DAO.
   */
  @Override
  public StudentDao studentDao() {
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }
}
