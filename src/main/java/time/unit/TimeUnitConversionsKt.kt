/*
 * Extension functions convert Long and Double time values between TimeUnitWrapper units through
 * each wrapper's unit.convert.
 */
package time.unit

/**
 * 把以 `sourceUnit` 为单位的值转换为以 `targetUnit` 为单位的值
 */
fun Double.convert(
    sourceUnit: TimeUnitWrapper,
    targetUnit: TimeUnitWrapper
): Double = when {
    // When one source unit converts to a nonzero count, the value is multiplied by that count,
    // otherwise it is divided by the source units in one target unit. For example, 1500.0
    // milliseconds becomes 1.5 seconds.
    targetUnit.unit.convert(1, sourceUnit.unit) > 0 ->
        this * targetUnit.unit.convert(1, sourceUnit.unit)
    else -> this / sourceUnit.unit.convert(1, targetUnit.unit)
}

fun Long.convert(
    sourceUnit: TimeUnitWrapper,
    targetUnit: TimeUnitWrapper
): Long = targetUnit.unit.convert(this, sourceUnit.unit)

fun Long.convertSaturated(
    sourceUnit: TimeUnitWrapper,
    targetUnit: TimeUnitWrapper
): Long = targetUnit.unit.convert(this, sourceUnit.unit)
