package androidx.media3.datasource.cache

import androidx.media3.extractor.metadata.mp4.SlowMotionData

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

import java.io.File
import java.util.Comparator

import k7.c_2

/**
 * Comparator that applies one of several orderings, picked by [comparisonType].
 */
class a_2(@JvmField val comparisonType: Int) : Comparator<Any?> {

    /**
     * Every type outside 0 to 8 falls to the last branch, which expects byte arrays.
     */
    override fun compare(first: Any?, second: Any?): Int {
        when (comparisonType) {
            0 -> return LeastRecentlyUsedCacheEvictor.a(first as CacheSpan?, second as CacheSpan?)
            1 -> return SlowMotionData.Segment.a(first as SlowMotionData.Segment?, second as SlowMotionData.Segment?)
            2 -> {
                // Newest file first
                val file = first as File
                return (second as File).lastModified().compareTo(file.lastModified())
            }
            3 -> {
                val attribute = first as CrashlyticsReport.CustomAttribute
                val otherAttribute = second as CrashlyticsReport.CustomAttribute
                return attribute.key.compareTo(otherAttribute.key)
            }
            4 -> {
                val file = first as File
                // Names are sorted in reverse lexicographic order, so "b.log" comes before
                // "a.log".
                return (second as File).name.compareTo(file.name)
            }
            5 -> {
                // Compare only the fixed-length name prefix
                val file = first as File
                val otherFile = second as File
                val name = file.name
                // Both names must be at least prefixLength long, or substring throws
                // StringIndexOutOfBoundsException.
                val prefixLength = ee.a_2.f
                return name.substring(0, prefixLength).compareTo(otherFile.name.substring(0, prefixLength))
            }
            6 -> {
                val data = first as c_2
                val otherData = second as c_2
                // While the flag is set, every pair compares equal (0). A throw inside the
                // comparison is reported and also yields 0.
                val isCrashing = n7.a_2.b(l7.c_2::class.java)
                var result = 0
                if (!isCrashing) {
                    try {
                        val timestamp: Long? = data.g
                        // Newest timestamp comes first. An entry with a null timestamp sorts
                        // before one that has a timestamp.
                        result = if (timestamp != null) {
                            val otherTimestamp: Long? = otherData.g
                            if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
                        } else {
                            -1
                        }
                    } catch (e: Throwable) {
                        n7.a_2.a(l7.c_2::class.java, e)
                    }
                }
                return result
            }
            7 -> {
                val data = first as c_2
                val otherData = second as c_2
                val timestamp: Long? = data.g
                // This uses the same ordering as type 6, without the flag check or the catch.
                return if (timestamp != null) {
                    val otherTimestamp: Long? = otherData.g
                    if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
                } else {
                    -1
                }
            }
            8 -> {
                val data = first as o7.a_2
                val otherData = second as o7.a_2
                val timestamp: Long? = data.c
                // This uses the same newest-first ordering with nulls first, read from field c.
                return if (timestamp != null) {
                    val otherTimestamp: Long? = otherData.c
                    if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
                } else {
                    -1
                }
            }
            else -> {
                // Shorter arrays first, then byte by byte
                val bytes = first as ByteArray
                val otherBytes = second as ByteArray
                if (bytes.size == otherBytes.size) {
                    for (i in bytes.indices) {
                        val b = bytes[i]
                        val otherB = otherBytes[i]
                        if (b != otherB) {
                            // Bytes compare signed, so 0x7F against 0x80 gives 127 - (-128) = 255
                            // and 0x80 sorts first.
                            return b - otherB
                        }
                    }
                    return 0
                }
                // This is reached only for different sizes, so 3 bytes against 5 gives -2.
                return bytes.size - otherBytes.size
            }
        }
    }
}
