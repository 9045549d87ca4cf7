/*
 * Executes a prepared TaskModel query against the database held by a TaskHelper and turns the
 * cursor into a Java result. The kind value set at construction picks the result shape. Kind 0
 * maps every row to a TaskModel list. Kinds 1 to 3 read a single Long from the first column of the
 * first row. Any other value maps only the first row, to one TaskModel or null. The caller binds
 * the query arguments beforehand. Row mapping decodes the list columns from JSON through
 * Converters, and the query goes back to Room's pool when this callable is finalized.
 */
package app.task;

import android.database.Cursor;

import com.fc.app.data.entity.TaskModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.fc.app.data.db.Converters;

public final class TaskQueryCallable implements Callable {
  /**
   * Picks the result shape in call. It must match what the bound query selects, because kinds 1 to
   * 3 read column 0 as a number while the other kinds look columns up by name.
   */
  public final int kind;
  /**
   * Its primary field is cast to RoomDatabase for querying, and its tertiary field is cast to
   * Converters for decoding the JSON list columns.
   */
  public final TaskHelper owner;

  /**
   * Its arguments are bound by the creator; this class only runs the query and later releases it.
   */
  public final RoomSQLiteQuery statement;

  public TaskQueryCallable(TaskHelper owner, RoomSQLiteQuery statement, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.statement = statement;
  }

  /**
   * Every kind does the same release, which returns the query to Room's pool for reuse by another
   * caller. After finalization, this callable must not run again.
   */
  @Override
  public final void finalize() {
    switch (kind) {
      case 0:
        statement.release();
        return;
      case 1:
        statement.release();
        return;
      case 2:
        statement.release();
        return;
      case 3:
        statement.release();
        return;
      default:
        statement.release();
        return;
    }
  }

  /**
   * Each branch opens a cursor with DBUtil.query without copying it, reads what it needs and
   * closes it in a finally block. The cursor is closed on normal return and on exceptions alike.
   */
  @Override
  public final Object call() {
    switch (kind) {
      // List form: each row becomes one TaskModel in cursor order, and no rows gives an empty
      // list.
      case 0: {
        // owner.primary is cast on each call, so it must hold the RoomDatabase before any query
        // runs.
        final Cursor _cursor = DBUtil.query((RoomDatabase) owner.primary, statement, false);
        try {
          // Indexes are resolved once by column name before the loop, so each row only does
          // positional reads. card_id is the stored name for the card id value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfOutputUrlList = CursorUtil.getColumnIndex(_cursor, "outputUrlList");
          final int _cursorIndexOfInputUrlList = CursorUtil.getColumnIndex(_cursor, "inputUrlList");
          final int _cursorIndexOfErrMsg = CursorUtil.getColumnIndex(_cursor, "errMsg");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndex(_cursor, "templateName");
          final int _cursorIndexOfTmplUrlList = CursorUtil.getColumnIndex(_cursor, "tmplUrlList");
          final int _cursorIndexOfTmplId = CursorUtil.getColumnIndex(_cursor, "tmplId");
          final int _cursorIndexOfCoverUrlList = CursorUtil.getColumnIndex(_cursor, "coverUrlList");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfDubType = CursorUtil.getColumnIndex(_cursor, "dubType");
          final int _cursorIndexOfDubText = CursorUtil.getColumnIndex(_cursor, "dubText");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndex(_cursor, "card_id");
          final int _cursorIndexOfPrompt = CursorUtil.getColumnIndex(_cursor, "prompt");
          // Presized to the row count so the list does not grow while filling.
          final ArrayList<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item = null;
            } else {
              _item = _cursor.getString(_cursorIndexOfId);
            }
            final int _item_1;
            // status and type are read as plain ints with no null check, so a NULL cell reads as
            // 0.
            _item_1 = _cursor.getInt(_cursorIndexOfStatus);
            final int _item_2;
            _item_2 = _cursor.getInt(_cursorIndexOfType);
            final String _item_3;
            if (_cursor.isNull(_cursorIndexOfOutputUrlList)) {
              _item_3 = null;
            } else {
              _item_3 = _cursor.getString(_cursorIndexOfOutputUrlList);
            }
            // The converter is fetched from the owner for every row. outputUrlList and
            // inputUrlList go through this instance, and a NULL column is passed to fromJson as a
            // null string.
            final Converters converters = (Converters) this.owner.tertiary;
            final List<String> _tmpOutputUrlList = converters.fromJson(_item_3);
            final String _item_4;
            if (_cursor.isNull(_cursorIndexOfInputUrlList)) {
              _item_4 = null;
            } else {
              _item_4 = _cursor.getString(_cursorIndexOfInputUrlList);
            }
            final Converters converters_1 = (Converters) this.owner.tertiary;
            final List<String> _tmpInputUrlList = converters_1.fromJson(_item_4);
            final String _item_5;
            if (_cursor.isNull(_cursorIndexOfErrMsg)) {
              _item_5 = null;
            } else {
              _item_5 = _cursor.getString(_cursorIndexOfErrMsg);
            }
            final String _item_6;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _item_6 = null;
            } else {
              _item_6 = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final String _item_7;
            if (_cursor.isNull(_cursorIndexOfTmplUrlList)) {
              _item_7 = null;
            } else {
              _item_7 = _cursor.getString(_cursorIndexOfTmplUrlList);
            }
            // Called through the class name, so this list and coverUrlList do not use the owner's
            // converter instance.
            final List<String> _tmpTmplUrlList = Converters.fromJson(_item_7);
            final Integer _item_8;
            if (_cursor.isNull(_cursorIndexOfTmplId)) {
              _item_8 = null;
            } else {
              // tmplId, createTime and dubType keep NULL as a null box instead of 0, so callers
              // can tell a missing value from zero.
              _item_8 = _cursor.getInt(_cursorIndexOfTmplId);
            }
            final String _item_9;
            if (_cursor.isNull(_cursorIndexOfCoverUrlList)) {
              _item_9 = null;
            } else {
              _item_9 = _cursor.getString(_cursorIndexOfCoverUrlList);
            }
            final List<String> _tmpCoverUrlList = Converters.fromJson(_item_9);
            final Long _item_10;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item_10 = null;
            } else {
              _item_10 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Integer _item_11;
            if (_cursor.isNull(_cursorIndexOfDubType)) {
              _item_11 = null;
            } else {
              _item_11 = _cursor.getInt(_cursorIndexOfDubType);
            }
            final String _item_12;
            if (_cursor.isNull(_cursorIndexOfDubText)) {
              _item_12 = null;
            } else {
              _item_12 = _cursor.getString(_cursorIndexOfDubText);
            }
            final int _item_13;
            // card_id is read without a null check, which fits its NOT NULL DEFAULT 0 column.
            _item_13 = _cursor.getInt(_cursorIndexOfCardId);
            final String _item_14;
            if (_cursor.isNull(_cursorIndexOfPrompt)) {
              _item_14 = null;
            } else {
              _item_14 = _cursor.getString(_cursorIndexOfPrompt);
            }
            // The argument order must follow the TaskModel constructor exactly. Swapping two
            // values of the same type, such as errMsg and templateName, would still compile but
            // would mix up the fields.
            _result.add(new TaskModel(_item,_item_1,_item_2,_tmpOutputUrlList,_tmpInputUrlList,_item_5,_item_6,_tmpTmplUrlList,_item_8,_tmpCoverUrlList,_item_10,_item_11,_item_12,_item_13,_item_14));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Scalar form: returns the first column of the first row as a Long and ignores any further
      // rows and columns. For rows (42) and (7), the result is 42.
      case 1: {
        final Cursor _cursor = DBUtil.query((RoomDatabase) owner.primary, statement, false);
        try {
          final Long _result;
          // No rows and a NULL first cell both give null, so callers must handle a missing number
          // as well as an empty result.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Same scalar read as kind 1; only the query bound by the creator differs.
      case 2: {
        final Cursor _cursor = DBUtil.query((RoomDatabase) owner.primary, statement, false);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Same scalar read as kinds 1 and 2.
      case 3: {
        final Cursor _cursor = DBUtil.query((RoomDatabase) owner.primary, statement, false);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Single-object form for any kind above 3 or below 0. It maps only the first row, so extra
      // rows are ignored, and it returns null when the query yields nothing.
      default: {
        final Cursor _cursor = DBUtil.query((RoomDatabase) owner.primary, statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfOutputUrlList = CursorUtil.getColumnIndex(_cursor, "outputUrlList");
          final int _cursorIndexOfInputUrlList = CursorUtil.getColumnIndex(_cursor, "inputUrlList");
          final int _cursorIndexOfErrMsg = CursorUtil.getColumnIndex(_cursor, "errMsg");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndex(_cursor, "templateName");
          final int _cursorIndexOfTmplUrlList = CursorUtil.getColumnIndex(_cursor, "tmplUrlList");
          final int _cursorIndexOfTmplId = CursorUtil.getColumnIndex(_cursor, "tmplId");
          final int _cursorIndexOfCoverUrlList = CursorUtil.getColumnIndex(_cursor, "coverUrlList");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
          final int _cursorIndexOfDubType = CursorUtil.getColumnIndex(_cursor, "dubType");
          final int _cursorIndexOfDubText = CursorUtil.getColumnIndex(_cursor, "dubText");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndex(_cursor, "card_id");
          final int _cursorIndexOfPrompt = CursorUtil.getColumnIndex(_cursor, "prompt");
          final TaskModel _result;
          // moveToFirst fails on an empty cursor, which is the only path to a null result in this
          // branch.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOutputUrlList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOutputUrlList);
            }
            final Converters converters = (Converters) this.owner.tertiary;
            final List<String> _tmpOutputUrlList = converters.fromJson(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInputUrlList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInputUrlList);
            }
            final Converters converters_1 = (Converters) this.owner.tertiary;
            final List<String> _tmpInputUrlList = converters_1.fromJson(_tmp_1);
            final String _tmpErrMsg;
            if (_cursor.isNull(_cursorIndexOfErrMsg)) {
              _tmpErrMsg = null;
            } else {
              _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
            }
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTmplUrlList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTmplUrlList);
            }
            final List<String> _tmpTmplUrlList = Converters.fromJson(_tmp_2);
            final Integer _tmpTmplId;
            if (_cursor.isNull(_cursorIndexOfTmplId)) {
              _tmpTmplId = null;
            } else {
              _tmpTmplId = _cursor.getInt(_cursorIndexOfTmplId);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCoverUrlList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCoverUrlList);
            }
            final List<String> _tmpCoverUrlList = Converters.fromJson(_tmp_3);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Integer _tmpDubType;
            if (_cursor.isNull(_cursorIndexOfDubType)) {
              _tmpDubType = null;
            } else {
              _tmpDubType = _cursor.getInt(_cursorIndexOfDubType);
            }
            final String _tmpDubText;
            if (_cursor.isNull(_cursorIndexOfDubText)) {
              _tmpDubText = null;
            } else {
              _tmpDubText = _cursor.getString(_cursorIndexOfDubText);
            }
            final int _tmpCardId;
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            final String _tmpPrompt;
            if (_cursor.isNull(_cursorIndexOfPrompt)) {
              _tmpPrompt = null;
            } else {
              _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
            }
            // Uses the same constructor order as the list branch, so both branches must change
            // together when a column is added.
            _result = new TaskModel(_tmpId,_tmpStatus,_tmpType,_tmpOutputUrlList,_tmpInputUrlList,_tmpErrMsg,_tmpTemplateName,_tmpTmplUrlList,_tmpTmplId,_tmpCoverUrlList,_tmpCreateTime,_tmpDubType,_tmpDubText,_tmpCardId,_tmpPrompt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if a conversion throws, so the cursor never outlives the call.
          _cursor.close();
        }
      }
    }
  }
}
