/*
 * A no-argument callback that does nothing when invoked.
 */
package app.ads

object NoOpUnitFunction : Function0<Unit> {
    override fun invoke() {}
}
