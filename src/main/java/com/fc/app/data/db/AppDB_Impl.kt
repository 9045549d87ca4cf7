/*
 * Implements the Room database by hand. It registers three tables for change tracking and builds
 * an open helper whose delegate calls back into dispatchCreated and dispatchOpened. It also lists
 * the schema migrations and lazily creates one instance of each data-access object. The accessors
 * use double-checked locking on this instance with volatile fields, so each object is built once
 * and later calls skip the lock. dispatchOpened stores the open database and starts the
 * invalidation tracker.
 */
package com.fc.app.data.db

import dao.BindGoogleRequestBlock
import dao.ColumnMigration
import app.task.DatabaseSession
import app.task.FaceAndUserInsertAdapter
import app.task.FaceDeleteAdapter
import app.task.FaceDeleteStatement
import app.task.ProductBuilder
import app.task.SchemaMigration
import app.task.TaskHelper
import app.task.TaskInsertAdapter
import androidx.room.RoomOpenHelper
import java.util.Collections
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper as b
class AppDB_Impl : AppDB() {
  @Volatile
  @JvmField
  var _faceDao: DatabaseSession? = null

  @Volatile
  @JvmField
  var _taskDao: TaskHelper? = null

  @Volatile
  @JvmField
  var _userDao: ProductBuilder? = null

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so only the same three tables that clearAllTables
    // empties are observed.
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "FaceEntity", "TaskModel",
        "user")
  }

  override fun createOpenHelper(config: DatabaseConfiguration): b {
    // Room compares these identity hashes with the one stored in the database to detect a schema
    // change that has no migration.
    val _openCallback = RoomOpenHelper(config, BindGoogleRequestBlock(this),
        "96c19643e397b925150720bfb56876f3", "3b23221db7b9dea9e71a43cb365b5b4d")
    val _sqliteConfig = b.Configuration(config.context, config.name, _openCallback, false,
        false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /** Empties the three tables in one transaction, then checkpoints the WAL and vacuums. */
  override fun clearAllTables() {
    // Clearing does blocking disk work, so Room rejects a call on the main thread unless
    // main-thread queries were allowed.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // If a DELETE throws, setTransactionSuccessful is never reached and the finally block's
      // endTransaction rolls all three back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `FaceEntity`")
      _db.execSQL("DELETE FROM `TaskModel`")
      _db.execSQL("DELETE FROM `user`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after the transaction ends, so the deletions are copied from the WAL
      // into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // The steps run one version at a time from 1 to 12, so a database at any of those versions
    // upgrades through each step in turn. ColumnMigration(0) comes last, and the argument map is
    // not used.
    return listOf<Migration>(
        SchemaMigration(1, 2, 2),
        SchemaMigration(2, 3, 3),
        SchemaMigration(3, 4, 4),
        SchemaMigration(4, 5, 5),
        SchemaMigration(5, 6, 6),
        SchemaMigration(6, 7, 7),
        SchemaMigration(7, 8, 8),
        SchemaMigration(8, 9, 9),
        SchemaMigration(9, 10, 10),
        SchemaMigration(10, 11, 0),
        SchemaMigration(11, 12, 1),
        ColumnMigration(0))
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // No specs are required, which matches getAutoMigrations ignoring its argument.
    val _autoMigrationSpecs = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecs
  }

  override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    // Each data-access class maps to an empty list, so none needs a converter supplied through the
    // builder.
    val _typeConvertersMap = HashMap<Class<*>, MutableList<Class<*>>>()
    _typeConvertersMap.put(DatabaseSession::class.java, Collections.emptyList())
    _typeConvertersMap.put(TaskHelper::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProductBuilder::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /** Called by the open-helper delegate once the tables exist: runs the added callbacks. */
  fun dispatchCreated(db: androidx.sqlite.db.SupportSQLiteDatabase) {
    // The safe call skips dispatch when no callback list is set.
    mCallbacks?.forEach { it.onCreate(db) }
  }

  /** Called by the open-helper delegate on every open: keeps the database and starts tracking. */
  fun dispatchOpened(db: androidx.sqlite.db.SupportSQLiteDatabase) {
    // The database is stored first, so the tracker and the callbacks both run against the open
    // instance.
    mDatabase = db
    internalInitInvalidationTracker(db)
    mCallbacks?.forEach { it.onOpen(db) }
  }

  public override fun faceDao(): DatabaseSession {
    // This is the lock-free fast path, and the volatile field makes a finished object visible to
    // other threads.
    if (_faceDao != null) {
      return _faceDao!!
    }
    synchronized(this) {
      // Checked again under the lock, because another thread may have built the object while this
      // one waited.
      if (_faceDao == null) {
        val dao = DatabaseSession(0)
        dao.database = this
        dao.insertAdapter = FaceAndUserInsertAdapter(this, 0)
        // Created without keeping the instance
        FaceDeleteAdapter(this)
        dao.deleteStatement = FaceDeleteStatement(this)
        // Published only after every field is set, so the fast path never returns a half-built
        // object.
        _faceDao = dao
      }
      return _faceDao!!
    }
  }

  public override fun taskDao(): TaskHelper {
    if (_taskDao != null) {
      return _taskDao!!
    }
    synchronized(this) {
      if (_taskDao == null) {
        val dao = TaskHelper()
        // The converter is handed to this object directly rather than through
        // getRequiredTypeConverters.
        dao.valueProvider = Converters()
        dao.database = this
        // valueProvider is set before the adapter is built from the object.
        dao.insertAdapter = TaskInsertAdapter(dao, this)
        _taskDao = dao
      }
      return _taskDao!!
    }
  }

  public override fun userDao(): ProductBuilder {
    if (_userDao != null) {
      return _userDao!!
    }
    synchronized(this) {
      if (_userDao == null) {
        _userDao = ProductBuilder(this)
      }
      return _userDao!!
    }
  }
}
