/*
 * Holds view-model creation extras in a mutable store, seeded by copying a given CreationExtras or
 * starting empty, then read and written by key; the suppression lets it compile against library
 * members Kotlin otherwise hides.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package extras

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty

class MutableCreationExtras : CreationExtras {
    private val extras: androidx.lifecycle.viewmodel.MutableCreationExtras

    constructor() : this(Empty)

    constructor(initialExtras: CreationExtras) : super() {
        extras = androidx.lifecycle.viewmodel.MutableCreationExtras(initialExtras)
    }

    override operator fun <T> get(key: CreationExtras.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras.get(key) as T?
    }

    /**
     * Writing a key that already holds a value, including one copied in at construction, replaces
     * it.
     */
    operator fun <T> set(key: CreationExtras.Key<T>, t: T) {
        extras[key] = t
    }
}
