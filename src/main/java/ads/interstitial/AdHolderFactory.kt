/*
 * Supplies two shared zero-argument factories: index 0 builds a new PrimaryAdHolder on each call,
 * and any other index builds a SecondaryAdHolder.
 */
package ads.interstitial

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AdHolderFactory(private val index: Int) : Lambda<Any>(0), Function0<Any> {
    companion object {
        // 两个工厂常量，分别对应 0 / 1
        val PRIMARY: Function0<Any> = AdHolderFactory(0)
        val SECONDARY: Function0<Any> = AdHolderFactory(1)
    }

    override fun invoke(): Any = when (index) {
        0 -> PrimaryAdHolder()
        else -> SecondaryAdHolder()
    }
}
