package androidx.media3.session;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Async transform of a LibraryResult. Variant 0 picks l and anything else picks n, both with the
 * same stub. Any other input type fails at the cast.
 */
public final class k1_2 implements AsyncFunction {
    public final int variant;
    public final MediaLibraryServiceLegacyStub stub;

    public k1_2(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, int variant) {
        this.variant = variant;
        this.stub = mediaLibraryServiceLegacyStub;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
        switch (this.variant) {
            case 0:
                return MediaLibraryServiceLegacyStub.l(this.stub, (LibraryResult) obj);
            default:
                return MediaLibraryServiceLegacyStub.n(this.stub, (LibraryResult) obj);
        }
        */
        throw new UnsupportedOperationException("library internal");
    }
}
