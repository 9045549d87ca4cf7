package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds no state and returns Guava's shared immediate void future (Futures.immediateVoidFuture) on every call.
 */
public final class n2_2 implements ConnectedControllersManager.AsyncCommand {
    @Override
    public final ListenableFuture run() {
        return com.google.common.util.concurrent.Futures.immediateVoidFuture();
    }
}
