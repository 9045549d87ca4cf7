/*
 * Keeps a set of flags and an insertion-ordered copy of the allowed-violations map. EMPTY has no
 * flags and no entries.
 */
package app.fragment

class Policy(
    val flags: Set<*>,
    allowedViolations: Map<String, Set<*>>,
) {
    val allowedViolations: LinkedHashMap<String, Set<*>> = LinkedHashMap()

    init {
        for ((key, value) in allowedViolations) {
            this.allowedViolations[key] = value
        }
    }

    companion object {
        val EMPTY = Policy(emptySet<Any?>(), emptyMap())
    }
}
