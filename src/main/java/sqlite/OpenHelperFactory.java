package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

/**
 * Factory interface; each call receives the Configuration used to build the helper.
 */
public interface OpenHelperFactory {
    /**
     * 创建 [OpenHelper] 实例
     */
    OpenHelper create(Configuration apiService);
}
