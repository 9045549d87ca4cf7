package app.crashreport;

/* library internal: Crashlytics' log store, not public
import app.util4.CacheStore;
*/

import java.util.concurrent.Callable;

/**
 * Wrote the timestamp and key to Crashlytics' log store unless processing was active; that body
 * (Crashlytics internals) is commented out below, so call() does nothing and returns null.
 */
public final class CacheWriteTask implements Callable {
    public final Object owner;
    public final long timestamp;
    public final String key;

    public CacheWriteTask(Object layer, long timestamp, String key) {
        this.owner = layer;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final Object call() {
        /* library internal: Crashlytics' CrashlyticsController/LogFileManager log write (not public); no app code reaches this branch
    	Layer layer = this.owner;
        ProcessingState processingstate = layer.processingState;
        CacheStore cacheStore;
        String prefix;
        
        // A null processing state counts as inactive, so the write still happens.
        if (processingstate == null || !processingstate.active.get()) {
        	cacheStore = (CacheStore) layer.cache.store;
            prefix = this.key;
            cacheStore.write(timestamp, prefix);
        }
        */
        
        return null;
    }
}
