/*
 * Lazily builds two process-wide singletons with double-checked locking: a DataCollectionHandler
 * wrapping a Pdf417BarcodeWriter built with 25, and a CacheManager whose creation forces the cache
 * to exist first.
 */
package video2;

import draw.history.Pdf417BarcodeWriter;

import java.util.LinkedHashMap;

public final class CacheManager {
    public static DataCollectionHandler cache;
    public static CacheManager instance;
    public boolean initialized;

    /**
     * 获取缓存数据集合
     */
    public static DataCollectionHandler getCache() {
        if (cache == null) {
            // Locks on DataCollectionHandler.class, a different monitor from the one getInstance
            // uses.
            synchronized (DataCollectionHandler.class) {
                if (cache == null) {
                    int cacheSize = 25;

                    cache = new DataCollectionHandler(new Pdf417BarcodeWriter(cacheSize));
                }
            }
        }
        return cache;
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    CacheManager manager = new CacheManager();
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    // Builds the shared cache before the manager is published, so instance never
                    // exists without it.
                    getCache();
                    manager.initialized = true;
                    // Assigned only after initialized is set, so later callers skip the lock and
                    // get a ready manager.
                    instance = manager;
                }
            }
        }
        return instance;
    }
}
