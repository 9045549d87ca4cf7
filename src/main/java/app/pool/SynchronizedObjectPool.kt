/*
 * Runs acquire and release under one shared lock, so concurrent threads cannot interleave their
 * updates to `size` and the slots.
 */
package app.pool

class SynchronizedObjectPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {

    @JvmField
    val lock = Any()

    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): Any? {
        synchronized(lock) { return super.acquire() }
    }
}
