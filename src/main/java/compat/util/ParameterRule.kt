/*
 * Holds one rule as three read-only values and keeps all registered rules in one process-wide
 * list. rules() hands out that list itself, so callers add to it and read it in place.
 */
package compat.util

// A key rule read by ResultRouter.registerFromJson: the entry's name, its "k" list split on commas
// and its "v" value (imported there as rules.ParameterRule, a class missing in the decompiled tree).
class ParameterRule(val key: String, val keys: List<String>, val value: String) {
    companion object {
        /**
         * A copy-on-write list can be read while another thread registers rules; each add copies
         * the whole array.
         */
        private val rules: MutableList<ParameterRule> = java.util.concurrent.CopyOnWriteArrayList()

        /** The registered rules, shared and mutable. */
        @JvmStatic
        fun rules(): MutableList<ParameterRule> = rules
    }
}
