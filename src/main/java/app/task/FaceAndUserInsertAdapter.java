/*
 * Turns entity objects into bound SQLite insert statements for Room, serving two tables from one
 * class. The kind set at construction fixes both the SQL text from createQuery and the
 * field-to-placeholder mapping in bind, so the two always agree. Kind 0 expects FaceEntity objects
 * and every other value expects UserEntity. Room builds the statement from createQuery and calls
 * bind once per entity inserted.
 */
package app.task;

import com.fc.app.data.entity.FaceEntity;
import com.fc.app.data.entity.UserEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FaceAndUserInsertAdapter extends EntityInsertionAdapter {

  /**
   * Selects the table: 0 means FaceEntity, and any other value, negative included, means the user
   * table. Passing the other entity type makes the cast in bind throw ClassCastException.
   */
  public final int kind;
  public FaceAndUserInsertAdapter(RoomDatabase database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a face row that breaks a uniqueness rule fail with a constraint error. OR
    // REPLACE instead lets a clashing user row overwrite the stored one.
    switch (kind) {
      case 0:
        return "INSERT OR ABORT INTO `FaceEntity` (`id`,`url`,`type`) VALUES (?,?,?)";
      default:
        return "INSERT OR REPLACE INTO `user` (`number`,`vip_expire_time`,`vip_level`,`voice_clone_cnt`,`sub_status`,`last_time`,`google_id`,`ai_video_cnt`,`diamonds`,`user_type`,`tmpl_gems`,`google_email`,`login_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    switch (kind) {
      case 0:
        FaceEntity entityFaceEntity = (FaceEntity) entity;
        // Placeholder indexes are 1-based and follow the column order in createQuery. Boxed or
        // string fields that may be null get bindNull instead of being unboxed.
        if (entityFaceEntity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entityFaceEntity.getId());
        }
        if (entityFaceEntity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entityFaceEntity.getUrl());
        }
        statement.bindLong(3, entityFaceEntity.getType());
        return;
      default:
        UserEntity entityUserEntity = (UserEntity) entity;
        if (entityUserEntity.getNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entityUserEntity.getNumber());
        }
        statement.bindLong(2, entityUserEntity.getVipExpireTime());
        statement.bindLong(3, entityUserEntity.getVipLevel());
        // The getter with this name supplies the voice_clone_cnt column, which is the fourth
        // placeholder.
        statement.bindLong(4, entityUserEntity.getValneTroCnt());
        statement.bindLong(5, entityUserEntity.getSubsStatus());
        statement.bindLong(6, entityUserEntity.getLastTime());
        if (entityUserEntity.getGoogleId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entityUserEntity.getGoogleId());
        }
        statement.bindLong(8, entityUserEntity.getAiVideoCnt());
        statement.bindLong(9, entityUserEntity.getDiamonds());
        statement.bindLong(10, entityUserEntity.getUserType());
        statement.bindLong(11, entityUserEntity.getTmplGems());
        if (entityUserEntity.getGoogleEmail() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entityUserEntity.getGoogleEmail());
        }
        statement.bindLong(13, entityUserEntity.getLoginStatus());
        return;
    }
  }
}
