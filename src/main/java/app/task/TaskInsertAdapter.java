/*
 * Writes a TaskModel into the TaskModel table for Room, replacing any row that clashes on a key.
 * createQuery fixes the column order, and bind fills the fifteen placeholders in that same order.
 * It turns the four URL lists into JSON text through Converters and binds NULL for nullable fields
 * that are null. The converter comes from the owning TaskHelper's tertiary field, so that field
 * must hold a Converters instance before any insert runs.
 */
package app.task;

import com.fc.app.data.db.AppDB;
import com.fc.app.data.entity.TaskModel;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.fc.app.data.db.Converters;

public final class TaskInsertAdapter extends EntityInsertionAdapter {
  /**
   * Source of the Converters instance, which is cast on each bind.
   */
  public final TaskHelper owner;

  public TaskInsertAdapter(TaskHelper owner, AppDB database) {
    super(database);
    this.owner = owner;
  }

  @Override
  public final String createQuery() {
    // OR REPLACE deletes the conflicting row and inserts the new one, so a clashing insert
    // overwrites the stored row instead of failing.
    return "INSERT OR REPLACE INTO `TaskModel` (`id`,`status`,`type`,`outputUrlList`,`inputUrlList`,`errMsg`,`templateName`,`tmplUrlList`,`tmplId`,`coverUrlList`,`createTime`,`dubType`,`dubText`,`card_id`,`prompt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    TaskModel entityTaskModel = (TaskModel) entity;
    if (entityTaskModel.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entityTaskModel.getId());
    }
    statement.bindLong(2, entityTaskModel.getStatus());
    statement.bindLong(3, entityTaskModel.getType());
    // The four list columns are bound with bindString and have no null branch, so toJson's result
    // is stored as is. Two lists go through the owner's instance and two go through the class
    // name.
    Converters converters = (Converters) this.owner.tertiary;
    final String _tmp = converters.toJson(entityTaskModel.getOutputUrlList());
    statement.bindString(4, _tmp);
    Converters converters_1 = (Converters) this.owner.tertiary;
    final String _tmp_1 = converters_1.toJson(entityTaskModel.getInputUrlList());
    statement.bindString(5, _tmp_1);
    if (entityTaskModel.getErrMsg() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entityTaskModel.getErrMsg());
    }
    if (entityTaskModel.getTemplateName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entityTaskModel.getTemplateName());
    }
    final String _tmp_2 = Converters.toJson(entityTaskModel.getTmplUrlList());
    statement.bindString(8, _tmp_2);
    if (entityTaskModel.getTmplId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entityTaskModel.getTmplId());
    }
    // The getter named getCoverList feeds the coverUrlList column.
    final String _tmp_3 = Converters.toJson(entityTaskModel.getCoverList());
    statement.bindString(10, _tmp_3);
    if (entityTaskModel.getCreateTime() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, entityTaskModel.getCreateTime());
    }
    if (entityTaskModel.getDubType() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entityTaskModel.getDubType());
    }
    if (entityTaskModel.getDubText() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entityTaskModel.getDubText());
    }
    // card_id is a plain int and is always bound, which matches its NOT NULL DEFAULT 0 column.
    statement.bindLong(14, entityTaskModel.getCardId());
    if (entityTaskModel.getPrompt() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entityTaskModel.getPrompt());
    }
  }
}
