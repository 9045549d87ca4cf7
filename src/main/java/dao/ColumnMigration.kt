/*
 * A Room Migration whose versions shift with kind: kind 0 covers 12 to 13 and kind 1 covers 13 to
 * 14, and migrate runs no SQL for either.
 */
package dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The auto-migration that AppDB_Impl lists after the version 1 to 12 steps. The tree holds no
 * schema after version 12, the version the database is created at, so this step (12 to 13) is
 * never run and changes nothing.
 */
class ColumnMigration(kind: Int) : Migration(12 + kind, 13 + kind) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
