/*
 * Carries one untyped object and an untyped role selector, plus a settable product list and a
 * nullable shared instance; it has no logic of its own, and each reader casts what it takes.
 */
package app.dispatch3

/**
 * R8-merged holder: one object carried by several unrelated callers, each reading the field its role
 * needs ([value], [operation] or [productList]) and casting it to the type it expects.
 */
class InputConnectionHolder(
    /** The held object (an AssetManager, an InMobiNative, a version set...), cast by each reader. */
    @JvmField val value: Any?,
    /** Selects the role of this holder for callers that pass one; 0 when none is given. */
    @JvmField val operation: Any?,
) {
    /**
     * The one-argument form passes 0, boxed, as the operation.
     */
    constructor(value: Any?) : this(value, 0)

    /** The product list, for the billing role; null unless a caller sets it. */
    @JvmField
    var productList: Any? = null

    /**
     * Starts null, and nothing in this class creates it.
     */
    companion object {
        /** The shared holder, created on first use by its caller. */
        @JvmField
        var instance: InputConnectionHolder? = null
    }
}
