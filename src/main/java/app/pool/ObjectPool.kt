/*
 * A fixed-capacity stack of reusable objects: release and returnToPool push at index `size`, and
 * acquire pops the top slot and nulls it. Slots from `size` upward therefore hold null.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class ObjectPool(maxPoolSize: Int) : Pool<Any> {

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }

   /**
    * Pool of objects.
    */
    @JvmField
    val pool: Array<Any?> = arrayOfNulls(maxPoolSize)

    @JvmField
    var size = 0

    constructor() : this(256)

    /**
     * Returns null when empty; otherwise it returns the most recently pushed object, so the last
     * one released is the first one reused.
     */
    override fun acquire(): Any? {
        if (size > 0) {
            size--
            val instance = pool[size]!!
            pool[size] = null
            return instance
        }
        return null
    }

    /**
     * Unlike release, this adds no duplicate check and silently drops the instance when the pool
     * is full.
     */
    fun returnToPool(instance:Any?) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

   override fun release(instance:Any):Boolean {
        // Scans the filled slots by identity, so a repeated release throws IllegalStateException.
        // A full pool makes release return false.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }
}
