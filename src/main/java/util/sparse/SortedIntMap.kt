/*
 * Maps int keys to values using two parallel arrays kept sorted by key, so lookups are binary
 * searches over the first size entries. put inserts at the search's insertion point and shifts
 * later entries up. append skips the search when the key is larger than every stored key. Capacity
 * grows through the same byte-size rounding used by the initial allocation.
 */
package util.sparse

/** Binary search over the first size keys (androidx.collection's ContainerHelpers, not public). */
private object SortedIntSearch {
    /**
     * Returns the index of value when found, or otherwise the bitwise inverse of the insertion
     * point, which is always negative. Example: for keys [3,7,9] and value 8, lo ends at 2 and the
     * result is -3.
     */
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr keeps the midpoint correct even if lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) lo = mid + 1 else if (midVal > value) hi = mid - 1 else return mid
        }
        return lo.inv()
    }
}

/** Marks a removed slot. */
private val DELETED = Any()

class SortedIntMap : Cloneable {
    @JvmField
    var size: Int = 0

    @JvmField
    var keys: IntArray

    @JvmField
    var values: Array<Any?>

    init {
        // Starts from 40 bytes and rounds up to the first (2^i) - 12 that fits. The candidates 4,
        // 20 and 52 are tried, giving 52 bytes and 52 ushr 2 = 13 slots.
        var n = 40
        run {
            var i = 4
            while (true) {
                if (i >= 32) {
                    break
                }
                val byteSize = (1 shl i) - 12
                if (n <= byteSize) {
                    n = byteSize
                    break
                }
                i++
            }
        }
        val intCapacity = n ushr 2

        keys = IntArray(intCapacity)
        values = arrayOfNulls(intCapacity)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SortedIntMap {
        // super.clone copies fields only, so the arrays are cloned to keep the copy's inserts from
        // changing this map; the stored values themselves are shared.
        val copy = super.clone() as SortedIntMap
        copy.keys = keys.clone()
        copy.values = values.clone()
        return copy
    }

    fun get(index: Int): Any? {
        val i: Int = SortedIntSearch.binarySearch(size, index, keys)
        // A slot holding DELETED counts as absent and reads as null.
        return if (i >= 0 && values[i] !== DELETED) {
            values[i]
        } else {
            null
        }
    }

    fun put(key: Int, value: Any?) {
        var i: Int = SortedIntSearch.binarySearch(size, key, keys)
        if (i >= 0) {
            values[i] = value
        } else {
            // Undoes the inverse from binarySearch to get the insertion point.
            i = i.inv()

            // Reuse a deleted slot at the insertion point
            if (i < size && values[i] === DELETED) {
                // The overwrite keeps the keys sorted without shifting, because the DELETED slot
                // sits exactly where the key belongs.
                keys[i] = key
                values[i] = value
                return
            }
            if (size >= keys.size) {
                // Needs 4 bytes per key for size + 1 entries, rounded as in init. With 13 full
                // slots, 56 bytes rounds to 116, giving 29 slots.
                var n = (java.lang.Integer.BYTES * (size + 1))
                var j = 4
                while (true) {
                    if (j >= 32) {
                        break
                    }
                    val k = (1 shl j) - 12
                    if (n <= k) {
                        n = k
                        break
                    }
                    ++j
                }
                val sparseMapSize = n / java.lang.Integer.BYTES
                keys = keys.copyOf(sparseMapSize)
                values = values.copyOf(sparseMapSize)
            }
            // Entries from i to size - 1 move up one so the new key lands at i; an insert at the
            // end needs no shift.
            if (size != i) {
                keys.copyInto(
                    destination = keys,
                    destinationOffset = i + 1,
                    startIndex = i,
                    endIndex = size,
                )
                java.lang.System.arraycopy(values, i, values, i + 1, size - i)
            }
            keys[i] = key
            values[i] = value
            size++
        }
    }

    override fun toString(): String {
        if (this.size <= 0) {
            return "{}"
        } else {
            // The initial capacity is an estimate; StringBuilder grows if needed.
            val buffer = StringBuilder(this.size * 28)
            buffer.append('{')
            for (i in 0 until this.size) {
                if (i > 0) {
                    buffer.append(", ")
                }

                val key = keys[i]
                buffer.append(key)
                buffer.append('=')
                val value = values[i]
                // A map stored in itself prints as "(this Map)" instead of recursing forever.
                if (value !== this) {
                    buffer.append(value)
                } else {
                    buffer.append("(this Map)")
                }
            }
            buffer.append('}')
            return buffer.toString()
        }
    }

    fun append(key: Int, `val`: Any?) {
        // A key not above the last stored key may belong mid-array or already exist, so it goes
        // through put's search. For example, with last key 9, append(5) calls put.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, `val`)
        } else {
            if (size >= keys.size) {
                var n = (java.lang.Integer.BYTES * (size + 1))
                for (i in 4 until 32) {
                    val byteSize = (1 shl i) - 12
                    if (n <= byteSize) {
                        n = byteSize
                        break
                    }
                }
                val intCapacity = (n ushr 2)
                keys = keys.copyOf(intCapacity)
                values = values.copyOf(intCapacity)
            }
            // A key larger than all others belongs at the end, which keeps the arrays sorted
            // without a search.
            keys[size] = key
            values[size] = `val`
            size++
        }
    }
}
