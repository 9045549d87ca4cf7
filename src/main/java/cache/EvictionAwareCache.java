/*
 * Glide LruCache of Resources whose size budget is counted by each resource's own getSize, and
 * which reports evicted entries to an optional ResourceRemovedListener.
 */
package cache;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

import com.bumptech.glide.util.LruCache;

public final class EvictionAwareCache extends LruCache {
    /**
     * Null until assigned; while it stays null, evicted resources are dropped without any
     * notification.
     */
    public ResourceRemovedListener listener;
    public EvictionAwareCache(long size) {
        super(size);
    }

    @Override
    public final int getSize(Object value) {
        Resource resource = (Resource) value;
        // A null value falls back to LruCache's default size instead of throwing a
        // NullPointerException.
        return resource == null ? super.getSize(null) : resource.getSize();
    }

    public final void storeEntry(Key key, Resource value) {
        Resource oldValue = (Resource) super.put(key, value);
    }

    public final Resource removeEntry(Key key) {
        // Returns null when the key is absent; otherwise the removed resource, which is not passed
        // to the listener.
        return (Resource) super.remove(key);
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        Key typedKey = (Key) key;
        Resource typedValue = (Resource) value;
        // Evicted resources go to the listener; the Engine hands them to its recycler.
        if (listener != null && typedValue != null) {
            listener.onResourceRemoved(typedValue);
        }
    }
}
