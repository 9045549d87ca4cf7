package sqlite;

import widget.ApiService;

/**
 * Factory interface; each call receives the ApiService used to build the helper.
 */
public interface OpenHelperFactory {
    /**
     * 创建 [OpenHelper] 实例
     */
    OpenHelper create(ApiService apiService);
}
