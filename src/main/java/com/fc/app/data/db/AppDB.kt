/*
 * Room database base type with three abstract data-access accessors, filled in by its subclass.
 * create builds it through Room using the application context.
 */
package com.fc.app.data.db

import app.task.DatabaseSession
import app.task.ProductBuilder
import app.task.TaskHelper
import androidx.room.RoomDatabase
abstract class AppDB : RoomDatabase() {
    abstract fun faceDao(): DatabaseSession
    abstract fun taskDao(): TaskHelper
    abstract fun userDao(): ProductBuilder

    companion object {
        /** Builds the Room database, named after the app name without spaces. */
        fun create(app: com.fc.app.App): AppDB {
            val name = app.getString(com.facechat.deepswap.R.string.app_name)
            // For example, an app name of "Face Chat" gives the database file "FaceChat".
            return androidx.room.Room.databaseBuilder(app.applicationContext, AppDB::class.java, name.replace(" ", "")).build()
        }
    }
}
