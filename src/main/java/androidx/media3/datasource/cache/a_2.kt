package androidx.media3.datasource.cache

import androidx.media3.extractor.metadata.mp4.SlowMotionData

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

import java.io.File
import java.util.Comparator

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.errorreport.ErrorReportData

/**
 * Comparator that applies one of several orderings, picked by [comparisonType].
 */
class a_2(@JvmField val comparisonType: Int) : Comparator<Any?> {

    /**
     * Every type outside 0 to 8 falls to the last branch, which expects byte arrays.
     */
    override fun compare(first: Any?, second: Any?): Int {
        when (comparisonType) {
            // LeastRecentlyUsedCacheEvictor's order: least recently touched first, ties by span order.
            0 -> {
                val span = first as CacheSpan
                val otherSpan = second as CacheSpan
                return if (span.lastTouchTimestamp == otherSpan.lastTouchTimestamp) span.compareTo(otherSpan)
                else if (span.lastTouchTimestamp < otherSpan.lastTouchTimestamp) -1 else 1
            }
            1 -> return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare(first as SlowMotionData.Segment, second as SlowMotionData.Segment)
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
                // CrashlyticsReportPersistence.EVENT_NAME_LENGTH (private): "event" plus a 10-digit counter.
                val prefixLength = "event".length + 10
                return name.substring(0, prefixLength).compareTo(otherFile.name.substring(0, prefixLength))
            }
            6 -> {
                val data = first as InstrumentData
                val otherData = second as InstrumentData
                // The SDK's crash-shield check around this comparison (n7.a_2) is not available.
                return data.compareTo(otherData)
            }
            7 -> {
                val data = first as InstrumentData
                val otherData = second as InstrumentData
                // Newest timestamp first, a null timestamp before any other (InstrumentData.compareTo).
                return data.compareTo(otherData)
            }
            8 -> {
                val data = first as ErrorReportData
                val otherData = second as ErrorReportData
                // The same newest-first ordering with nulls first (ErrorReportData.compareTo).
                return data.compareTo(otherData)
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
