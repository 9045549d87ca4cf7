/*
 * Closeable database helper that can toggle write-ahead logging and hand out a writable
 * SupportSQLiteDatabase.
 */
package sqlite;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enable);

    SupportSQLiteDatabase getWritableDatabase();
}
