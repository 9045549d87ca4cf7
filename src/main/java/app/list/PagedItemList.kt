/*
 * Lets callers ask, per position, whether a row is a header and whether its item is enabled.
 */
package app.list

/** A list of rows split into pages, where some positions are section headers. */
interface PagedItemList {

    fun isHeader(position: Int): Boolean

    fun getItem(position: Int): Item

    /** One row of the list. */
    interface Item {
        fun isEnabled(): Boolean
    }
}
