package extras

class MutableCreationExtras : CreationExtras {

    constructor() : this(EmptyCreationExtras)

    constructor(initialExtras: CreationExtras) {
        extras.putAll(initialExtras.extras)
    }

    /**
     * The cast is unchecked; set() takes a value of the key's own type, so get() returns that
     * type.
     */
    override operator fun <T> get(key: CreationExtras.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras.get(key) as T?
    }

    operator fun <T> set(key: CreationExtras.Key<T>, t: T) {
        extras.put(key, t)
    }
}
