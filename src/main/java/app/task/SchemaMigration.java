/*
 * Applies one schema change when Room upgrades the database between the two versions given to the
 * constructor. The step number picks which DDL runs, so each instance covers one version range and
 * several must be registered for a longer upgrade. Together the steps build up the user, TaskModel
 * and FaceEntity tables column by column.
 */
package app.task;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SchemaMigration extends Migration {
  /**
   * Values 0 to 9 pick a listed change. Any other value runs the last branch, which adds the
   * prompt column.
   */
  public final int step;
  public SchemaMigration(int startVersion, int endVersion, int step) {
    super(startVersion, endVersion);
    this.step = step;
  }

  @Override
  public final void migrate(final SupportSQLiteDatabase database) {
    switch (step) {
      case 0:
        // SQLite only allows adding a NOT NULL column that has a non-null default, and that
        // default also fills existing rows; for example, every existing user gets user_type 0.
        database.execSQL("ALTER TABLE `user` ADD COLUMN `user_type` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `user` ADD COLUMN `tmpl_gems` INTEGER NOT NULL DEFAULT 0");
        return;
      case 1:
        database.execSQL("ALTER TABLE `user` ADD COLUMN `google_email` TEXT DEFAULT ''");
        database.execSQL("ALTER TABLE `user` ADD COLUMN `login_status` INTEGER NOT NULL DEFAULT 0");
        return;
      case 2:
        // Creates the user table with four columns only, and later steps add the rest. IF NOT
        // EXISTS leaves an existing table untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user` (`number` TEXT NOT NULL, `vip_expire_time` INTEGER NOT NULL, `voice_clone_cnt` INTEGER NOT NULL, `sub_status` INTEGER NOT NULL, PRIMARY KEY(`number`))");
        return;
      case 3:
        database.execSQL("ALTER TABLE `TaskModel` ADD COLUMN `dubType` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `TaskModel` ADD COLUMN `dubText` TEXT DEFAULT NULL");
        return;
      case 4:
        database.execSQL("ALTER TABLE `user` ADD COLUMN `last_time` INTEGER NOT NULL DEFAULT 0");
        return;
      case 5:
        database.execSQL("ALTER TABLE `user` ADD COLUMN `vip_level` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `user` ADD COLUMN `google_id` TEXT DEFAULT ''");
        return;
      case 6:
        database.execSQL("ALTER TABLE `TaskModel` ADD COLUMN `card_id` INTEGER NOT NULL DEFAULT 0");
        return;
      case 7:
        // Face rows that exist before this step get type 1, not 0.
        database.execSQL("ALTER TABLE `FaceEntity` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 1");
        return;
      case 8:
        database.execSQL("ALTER TABLE `user` ADD COLUMN `ai_video_cnt` INTEGER NOT NULL DEFAULT 0");
        return;
      case 9:
        database.execSQL("ALTER TABLE `user` ADD COLUMN `diamonds` INTEGER NOT NULL DEFAULT 0");
        return;
      default:
        database.execSQL("ALTER TABLE `TaskModel` ADD COLUMN `prompt` TEXT NOT NULL DEFAULT ''");
        return;
    }
  }
}
