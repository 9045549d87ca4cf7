package app.mapping;

import app.pool2.DecodeRoute;
import app.pool2.LoadRoute;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import lottie.transform.ByteBufferTransformer;
import util.sparse.KeyedCache;

public final class RegistryHolder {
    /**
     * Shared constant route typed Object throughout, holding one inner route with an empty list.
     */
    public static final LoadRoute EMPTY_REGISTRY = new LoadRoute(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodeRoute(
                    Object.class, Object.class, Object.class,
                    Collections.emptyList(),
                    new ByteBufferTransformer(0), null)),
            null);

    public final KeyedCache loaderPool =
            new KeyedCache(0);
    /**
     * Starts empty; atomic so threads can swap the cached route without locking.
     */
    public final AtomicReference<LoadRoute> cachedValue = new AtomicReference<>();
}
