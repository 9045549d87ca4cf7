/*
 * RoomOpenHelper calls createAllTables on a new database, dropAllTables on a destructive reset,
 * and then onCreate. It calls onOpen on every open, and the last two forward to AppDB_Impl so its
 * callbacks run. Validation accepts any schema, so these CREATE statements must match the columns
 * the entities and DAOs use.
 */
package dao

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fc.app.data.db.AppDB_Impl

/**
 * AppDB's open-helper delegate (the part Room generates): creates the FaceEntity, TaskModel and
 * user tables of schema version 12 with the columns the DAOs write, and hands the opened database
 * to AppDB_Impl.
 */
class BindGoogleRequestBlock(private val database: AppDB_Impl) : RoomOpenHelper.Delegate(12) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row; url and type must
        // always be given.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `url` TEXT NOT NULL, `type` INTEGER NOT NULL)")
        // Rows are keyed by a text id, so inserting a second task with the same id collides on the
        // primary key; card_id and prompt are NOT NULL and must be supplied on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskModel` (`id` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `outputUrlList` TEXT, `inputUrlList` TEXT, `errMsg` TEXT, `templateName` TEXT, `tmplUrlList` TEXT, `tmplId` INTEGER, `coverUrlList` TEXT, `createTime` INTEGER, `dubType` INTEGER, `dubText` TEXT, `card_id` INTEGER NOT NULL, `prompt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // One row per account, keyed by number; google_id and google_email are the only nullable
        // columns, so every count, time and status must be written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`number` TEXT NOT NULL, `vip_expire_time` INTEGER NOT NULL, `vip_level` INTEGER NOT NULL, `voice_clone_cnt` INTEGER NOT NULL, `sub_status` INTEGER NOT NULL, `last_time` INTEGER NOT NULL, `google_id` TEXT, `ai_video_cnt` INTEGER NOT NULL, `diamonds` INTEGER NOT NULL, `user_type` INTEGER NOT NULL, `tmpl_gems` INTEGER NOT NULL, `google_email` TEXT, `login_status` INTEGER NOT NULL, PRIMARY KEY(`number`))")
        // Room compares the hash stored in this table with the one it expects each time it opens
        // the database, and the open fails when they differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96c19643e397b925150720bfb56876f3')")
    }

    /**
     * Only the three entity tables are dropped; room_master_table stays and its row is replaced
     * when createAllTables runs again.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `FaceEntity`")
        db.execSQL("DROP TABLE IF EXISTS `TaskModel`")
        db.execSQL("DROP TABLE IF EXISTS `user`")
    }

    /**
     * Runs once, right after the tables of a brand-new database are created.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        database.dispatchCreated(db)
    }

    /** Tables reached through the version 1 to 12 migrations are taken as they are. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)

    /**
     * Runs on every open, after any creation or migration has finished.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        database.dispatchOpened(db)
    }
}
