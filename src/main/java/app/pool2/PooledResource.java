/*
 * Wraps a Glide Resource so that recycling can be held off while the wrapper is locked. get,
 * getResourceClass and getSize read through to the wrapped resource, and recycled wrappers go back
 * to a shared pool.
 */
package app.pool2;

import draw.history.Pdf417BarcodeWriter;
import androidx.core.util.Pools.Pool;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.load.engine.Resource;

public final class PooledResource
    implements Resource, Poolable
{
    /**
     * A thread-safe pool that keeps up to 20 released wrappers for reuse.
     */
    public static final Pool POOL = FactoryPools.threadSafe(20, new Pdf417BarcodeWriter(23));
    public boolean locked;
    public Resource resource;
    public boolean recycleRequested;
    public final StateVerifier stateVerifier = StateVerifier.newInstance();

    @Override
    public final Object get()
    {
        return resource.get();
    }

    @Override
    public final Class getResourceClass()
    {
        return resource.getResourceClass();
    }

    @Override
    public final int getSize()
    {
        return resource.getSize();
    }

    @Override
    public final StateVerifier getVerifier()
    {
        return stateVerifier;
    }

    @Override
    public final synchronized void recycle()
    {
        stateVerifier.throwIfRecycled();
        recycleRequested = true;
        // While locked, recycle only records the request, and unlock carries it out later.
        if (!locked)
        {
            resource.recycle();
            resource = null;
            POOL.release(this);
        }
    }

    public final synchronized void unlock()
    {
        stateVerifier.throwIfRecycled();
        if (!locked)
            throw new IllegalStateException("Already unlocked");
        locked = false;
        // A recycle requested during the lock runs now under the same monitor, since both methods
        // are synchronized.
        if (recycleRequested)
        {
            recycle();
            return;
        } else
        {
            return;
        }
    }
}
