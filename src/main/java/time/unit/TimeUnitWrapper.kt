/*
 * Pairs each duration unit, nanoseconds through days, with its TimeUnit so that conversions can go
 * through unit.
 */
package time.unit

import java.util.concurrent.TimeUnit

/**
 * A duration unit and the java.util.concurrent TimeUnit it converts with (kotlin.time.DurationUnit,
 * whose timeUnit is internal).
 */
enum class TimeUnitWrapper(val unit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}
