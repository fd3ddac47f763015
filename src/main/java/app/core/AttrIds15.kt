/*
 * Holds fixed lists of Android attribute ids (color and alpha, font provider, font, gradient,
 * color with offset), a set of integer slot constants, and a selector-driven check. Each array
 * mixes framework ids with the app's own ids, so the framework and app versions of an attribute
 * sit at different positions. The slot constants run from 0 to 11, which fits within
 * gradientAttrs, the longest array at twelve entries. shouldRetry is separate from the arrays and
 * routes its work through other dispatchers by number.
 */
package app.core

import com.fendaria.clarity.mobile.R

object AttrIds15 {
    @JvmField
    val colorAlphaAttrs = intArrayOf(android.R.attr.color, android.R.attr.alpha, R.attr.alpha)
    @JvmField
    val fontProviderAttrs = intArrayOf(R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery)
    @JvmField
    val fontAttrs = intArrayOf(android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex)
    /**
     * Many slots share a value, so two names with the same number refer to the same position.
     */
    const val slotX = 0

    const val slotS = 0

    const val slotLowerU = 0

    const val slotN = 0

    const val slotLowerI = 1

    const val slotQ = 1

    const val slotP = 1

    const val slotL = 4

    const val slotLowerK = 1

    const val slotF = 2

    const val slotT = 2

    const val slotLowerB = 2

    const val slotO = 2

    const val slotLowerJ = 0

    const val slotA = 6

    const val slotG = 6

    const val slotLowerA = 3

    const val slotLowerW = 3

    const val slotLowerV = 3

    const val slotB = 5

    const val slotW = 5

    const val slotK = 5

    const val slotLowerQ = 4

    const val slotLowerH = 4

    const val slotLowerL = 1

    const val slotLowerD = 7

    const val slotLowerO = 7

    const val slotLowerS = 8

    const val slotLowerZ = 8

    const val slotE = 9

    const val slotI = 9

    const val slotLowerN = 10

    const val slotLowerE = 11
    @JvmField
    val gradientAttrs = intArrayOf(android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY)
    @JvmField
    val colorOffsetAttrs = intArrayOf(android.R.attr.color, android.R.attr.offset)
    @JvmStatic

    fun shouldRetry(i: Int, vararg objects: Any?): Any? {
        // The selector is reduced modulo a key derived from KeyState.seed(); only a remainder of 3
        // does work, and every other remainder returns null.
        when (i % (0x4f9f5f50 xor KeyState.seed())) {
            3 -> {
                val invoker = objects[0] as ReflectiveInvoker3
                val config = invoker.dispatch(58778) as ConfigOne
                // Returns false early when the outer config fails the Category check, before its
                // inner config is read.
                if (!(Category.dispatch(11534, config) as Boolean)) return false
                // innerConfig may be null and is passed to both Category checks as is; the result
                // is true when both checks fail, or when the invoker is a ShortMath2 whose entity
                // ref EntityFinder accepts.
                val innerConfig = config.dispatch(377249) as ConfigOne?
                return ((!(Category.dispatch(330009, innerConfig) as Boolean))
                        && (!(Category.dispatch(138152, innerConfig) as Boolean)))
                        || (invoker is ShortMath2 && EntityFinder.matches(invoker.dispatch(172675) as EntityRef))
            }
        }
        return null
    }
}
