package app.task;

import storage.DatabaseHolder;
import storage.SharedSQLiteStatement;

public final class FaceDeleteStatement extends SharedSQLiteStatement {
  public FaceDeleteStatement(DatabaseHolder database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The unquoted lowercase names work because SQLite matches identifiers case-insensitively.
    final String _query = "DELETE FROM faceentity WHERE id = ?";
    return _query;
  }
}
