/*
 * Pairs a MessageDigest with a Glide StateVerifier so the wrapper can be held in a FactoryPools
 * pool, which reads the verifier through getVerifier.
 */
package cache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

public final class DigestWrapper implements Poolable {
    public final StateVerifier resultBuffer = StateVerifier.newInstance();
    public final MessageDigest digest;

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.resultBuffer;
    }
}
