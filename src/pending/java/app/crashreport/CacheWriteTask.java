package app.crashreport;

import app.util4.CacheStore;

import java.util.concurrent.Callable;

/**
 * Writes the timestamp and key to the cache store, skipped while processing is marked active.
 */
public final class CacheWriteTask implements Callable {
    public final Layer owner;
    public final long timestamp;
    public final String key;

    public CacheWriteTask(Layer layer, long timestamp, String key) {
        this.owner = layer;
        this.timestamp = timestamp;
        this.key = key;
    }

    @Override
    public final Object call() {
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
        
        return null;
    }
}
