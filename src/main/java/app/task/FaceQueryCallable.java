/*
 * Runs a prepared face query against the database held by a DatabaseSession and maps every result
 * row to a FaceEntity in a list. The caller supplies the RoomSQLiteQuery with its arguments
 * already bound. Both kind values take the same mapping path, and the query goes back to Room's
 * pool only when this callable is finalized.
 */
package app.task;

import android.database.Cursor;

import com.fc.app.data.entity.FaceEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FaceQueryCallable implements Callable {
  public final int kind;
  /**
   * Supplies the database through its database field, which is cast to RoomDatabase on each call.
   */
  public final DatabaseSession owner;

  public final RoomSQLiteQuery statement;

  public FaceQueryCallable(DatabaseSession owner, RoomSQLiteQuery statement, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.statement = statement;
  }

  /**
   * Releasing returns the query to RoomSQLiteQuery's shared pool, so call must not run after this.
   * It happens on garbage collection, not when call finishes.
   */
  @Override
  public final void finalize() {
    switch (kind) {
      case 0:
        statement.release();
        return;
      default:
        statement.release();
        return;
    }
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        // The false flag tells DBUtil not to copy the cursor, so rows are read from the open
        // cursor. The finally block closes it even when mapping throws.
        final Cursor _cursor = DBUtil.query((RoomDatabase) owner.database, statement, false);
        try {
          // Columns are looked up by name, so the query may select them in any order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          // Sized from the row count; an empty result gives an empty list, not null.
          final ArrayList<FaceEntity> _result = new ArrayList<FaceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item = null;
            } else {
              _item = _cursor.getLong(_cursorIndexOfId);
            }
            final String _item_1;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _item_2;
            // type is read with getInt and no null check, so a NULL would read as 0. The migration
            // that adds this column declares it NOT NULL DEFAULT 1.
            _item_2 = _cursor.getInt(_cursorIndexOfType);
            _result.add(new FaceEntity(_item,_item_1,_item_2));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      default: {
        final Cursor _cursor = DBUtil.query((RoomDatabase) owner.database, statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final ArrayList<FaceEntity> _result = new ArrayList<FaceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item = null;
            } else {
              _item = _cursor.getLong(_cursorIndexOfId);
            }
            final String _item_1;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _item_2;
            _item_2 = _cursor.getInt(_cursorIndexOfType);
            _result.add(new FaceEntity(_item,_item_1,_item_2));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }
  }
}
