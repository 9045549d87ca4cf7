package com.fc.app.data.db

import app.task.DatabaseSession
import app.task.ProductBuilder
import app.task.TaskHelper
import androidx.room.RoomDatabase as t_2
abstract class AppDB : t_2() {
    /**
     * The implementation creates each DAO on first call and returns that same instance on every
     * later call.
     */
    abstract fun faceDao(): DatabaseSession
    abstract fun taskDao(): TaskHelper
    abstract fun userDao(): ProductBuilder
}
