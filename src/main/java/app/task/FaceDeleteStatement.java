/*
 * Holds a reusable delete-by-id statement for faces; callers bind the id at index 1, and SQLite
 * matches the lowercase table name case-insensitively.
 */
package app.task;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FaceDeleteStatement extends SharedSQLiteStatement {
  public FaceDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM faceentity WHERE id = ?";
    return _query;
  }
}
