/*
 * Pairs a ReentrantLock with a plain int count; callers update refCount themselves.
 */
package cache;

import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedLock {
    public int refCount;
    public final ReentrantLock lock = new ReentrantLock();
}
