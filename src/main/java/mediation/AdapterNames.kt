package mediation

/**
 * True when this adapter class name is exactly one of [names]; a null name matches none.
 */
fun String?.matches(vararg names: String): Boolean = this != null && this in names
