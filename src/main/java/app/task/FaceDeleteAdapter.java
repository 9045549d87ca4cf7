/*
 * Deletes the FaceEntity row matching each given entity's id; Room builds the statement from
 * createQuery and calls bind once per entity.
 */
package app.task;

import com.fc.app.data.entity.FaceEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FaceDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public FaceDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `FaceEntity` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    FaceEntity entityFaceEntity = (FaceEntity) entity;
    // A null id binds NULL, and since `id = NULL` is never true in SQL, such an entity deletes no
    // rows.
    if (entityFaceEntity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entityFaceEntity.getId());
    }
  }
}
