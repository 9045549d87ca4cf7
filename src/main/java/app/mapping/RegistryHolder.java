/*
 * Shared mapping state made of three parts: a fixed placeholder LoadPath typed entirely with
 * Object.class, an ArrayMap that starts empty, and an AtomicReference that starts out null.
 */
package app.mapping;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import lottie.transform.ByteBufferTransformer;
import androidx.collection.ArrayMap;

public final class RegistryHolder {
    /**
     * The single DecodePath inside has an empty decoder list, and both paths get null as their
     * last argument, so this value carries no real decoding steps.
     */
    public static final LoadPath EMPTY_REGISTRY = new LoadPath(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(
                    Object.class, Object.class, Object.class,
                    Collections.emptyList(),
                    new ByteBufferTransformer(0), null)),
            null);

    public final ArrayMap loaderPool =
            new ArrayMap(0);
    /**
     * Threads can read and swap the cached LoadPath through this reference without a lock.
     */
    public final AtomicReference<LoadPath> cachedValue = new AtomicReference<>();
}
