package app.task

/**
 * Room DAO of the FaceEntity table (AppDB.faceDao()): holds the database, the face insert adapter
 * and the delete-by-id statement that AppDB_Impl wires in.
 */
class DatabaseSession(@JvmField val variant: Int) {
    @JvmField
    var database: Any? = null

    @JvmField
    var insertAdapter: Any? = null

    @JvmField
    var deleteStatement: Any? = null
}
