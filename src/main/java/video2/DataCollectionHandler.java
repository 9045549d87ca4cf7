/*
 * Immutable holder: the Pdf417BarcodeWriter passed to the constructor is kept in a public final
 * field, and nothing else is done.
 */
package video2;

import draw.history.Pdf417BarcodeWriter;

/**
 * The shared cache object CacheManager creates (missing in the decompiled tree); it only keeps the
 * factory it is built with.
 */
public final class DataCollectionHandler {
    public final Pdf417BarcodeWriter factory;

    public DataCollectionHandler(Pdf417BarcodeWriter factory) {
        this.factory = factory;
    }
}
