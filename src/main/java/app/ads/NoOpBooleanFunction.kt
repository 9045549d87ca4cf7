/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package app.ads

object NoOpBooleanFunction : Function1<Boolean, Unit> {
    override fun invoke(ignored: Boolean) {}
}
