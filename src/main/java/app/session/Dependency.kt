/*
 * Pairs a coroutine Mutex with an optional, reassignable SessionSubscriber, and compares, hashes
 * and prints instances by both values as a data class would.
 */
package app.session

import kotlinx.coroutines.sync.Mutex
import com.google.firebase.sessions.api.SessionSubscriber
internal class Dependency(
    mutex: Mutex
) {
    val mutex: Mutex = mutex

    var subscriber: SessionSubscriber? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dependency) return false
        if (mutex != other.mutex) return false
        if (subscriber != other.subscriber) return false
        return true
    }

    /**
     * Example: a null subscriber contributes 0, so the hash is just mutex.hashCode() * 31.
     */
    override fun hashCode(): Int = mutex.hashCode() * 31 + (subscriber?.hashCode() ?: 0)

    override fun toString(): String = "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")"
}
