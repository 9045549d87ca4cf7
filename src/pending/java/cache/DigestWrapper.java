package cache;

import java.security.MessageDigest;

import pool.Poolable;
import pool.StateVerifier;

/**
 * Poolable holder for a MessageDigest; getVerifier returns the same verifier every time.
 */
public final class DigestWrapper implements Poolable {
    public final StateVerifier resultBuffer = new StateVerifier();
    public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.resultBuffer;
    }
}
