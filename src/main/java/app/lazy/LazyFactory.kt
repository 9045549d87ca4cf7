/*
 * Uses lazy's default synchronized mode, so the initializer runs once across threads.
 */
package app.lazy

/**
 * Creates the lazily built values (dialog bindings): create(init) is Kotlin's lazy(init).
 */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
