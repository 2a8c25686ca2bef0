/*
 * Declares the Room database with eleven entity tables at schema version 1 and hands out its
 * single DAO. getInstance builds one shared database lazily, so every caller in the process gets
 * the same database object.
 */
package com.dorvatra.resultsys.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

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

@Database(entities = [Student::class, History::class, Subject::class, Session::class, Highest::class, Report::class, Chat::class, Book::class, FaqItem::class, Institution::class, NotificationModel::class], version = 1)
abstract class StudentDatabase: RoomDatabase() {

    abstract fun studentDao(): StudentDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that take the
         * unlocked path.
         */
        @Volatile
        private var instance: StudentDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): StudentDatabase {
            // Fast path: once the database is built, it is returned without taking the lock.
            if (instance != null) {
                return instance as StudentDatabase
            }
            synchronized(this) {
                // Opens or creates the database file "resultsys" in the app's database directory,
                // unless another thread did so while this one waited for the lock.
                if (instance == null) instance = Room.databaseBuilder(context, StudentDatabase::class.java, "resultsys")
                        .build()
            }
            return instance as StudentDatabase
        }
    }
}
