// Stand-in for AndroidVideoCache (com.danikula:videocache, not on Maven Central): videos are cached whole in the background and later played from a file:// url; no local proxy server runs.
package com.danikula.videocache.sourcestorage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The cache's database of source info (url, length, mime). The stand-in only creates its table. */
public class DatabaseSourceInfoStorage extends SQLiteOpenHelper {
    public DatabaseSourceInfoStorage(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE SourceInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " url TEXT NOT NULL, mime TEXT, length INTEGER)");
    }

    /**
     * An upgrade is ignored here; in AndroidVideoCache this method throws IllegalStateException.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // One version only.
    }
}
