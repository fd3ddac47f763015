/*
 * Gathers integer constants and attribute-id arrays for colors, gradients, fonts, font providers
 * and CoordinatorLayout. A TypedArray filled from one of these arrays is indexed by position in
 * that array, so reordering entries shifts every index read from it. staticDispatch reduces its id
 * modulo 0x4f9f5f50 xor DispatchKey.key() and either appends a sequence to a collection or finds
 * the first Short a predicate accepts.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ViewAttributes {
    /**
     * These values refer to none of the arrays below, and several of them are equal: ConstantA,
     * ConstantB and ConstantG are all 4.
     */
    const val R_attr_ConstantA = 4
    const val R_attr_ConstantB = 4
    const val R_attr_ConstantC = 10
    const val R_attr_ConstantE = 6
    const val R_attr_ConstantF = 1
    const val R_attr_ConstantG = 4
    const val R_attr_ConstantI = 6
    const val R_attr_ConstantK = 3
    const val R_attr_ConstantL = 3
    const val R_attr_ConstantM = 0
    const val R_attr_ConstantN = 9
    const val R_attr_ConstantO = 1
    const val R_attr_ConstantP = 1
    const val R_attr_ConstantQ = 1
    const val R_attr_ConstantS = 9
    const val R_attr_ConstantT = 2
    const val R_attr_ConstantU = 0
    const val R_attr_ConstantW = 4
    const val R_attr_ConstantX = 8
    const val R_attr_ConstantY = 0
    const val R_attr_ConstantLowerA = 2
    const val R_attr_ConstantLowerB = 2
    const val R_attr_ConstantLowerC = 0
    const val R_attr_ConstantLowerD = 5
    const val R_attr_ConstantLowerE = 7
    const val R_attr_ConstantLowerF = 0
    const val R_attr_ConstantLowerG = 11
    const val R_attr_ConstantLowerH = 3
    const val R_attr_ConstantLowerI = 1
    const val R_attr_ConstantLowerJ = 8
    const val R_attr_ConstantLowerK = 1
    const val R_attr_ConstantLowerL = 1
    const val R_attr_ConstantLowerM = 0
    const val R_attr_ConstantLowerN = 6
    const val R_attr_ConstantLowerO = 5
    const val R_attr_ConstantLowerQ = 3
    const val R_attr_ConstantLowerS = 5
    const val R_attr_ConstantLowerT = 0
    const val R_attr_ConstantLowerU = 7
    const val R_attr_ConstantLowerV = 2
    const val R_attr_ConstantLowerW = 2
    const val R_attr_ConstantLowerZ = 5

    @JvmField
    val ColorAlphaAttrs = intArrayOf(
        android.R.attr.color,
        android.R.attr.alpha,
        R.attr.alpha
    )

    @JvmField
    val GradientColorAttrs = intArrayOf(
        android.R.attr.color, 
        android.R.attr.offset
    )

    @JvmField
    val GradientAttrs = intArrayOf(
        android.R.attr.startColor,
        android.R.attr.endColor,
        android.R.attr.type,
        android.R.attr.centerX,
        android.R.attr.centerY,
        android.R.attr.gradientRadius,
        android.R.attr.tileMode,
        android.R.attr.centerColor,
        android.R.attr.startX,
        android.R.attr.startY,
        android.R.attr.endX,
        android.R.attr.endY
    )

    /**
     * Framework ids come before the app's ids, and framework attribute ids are numerically lower,
     * which keeps the ascending order that obtainStyledAttributes relies on.
     */
    @JvmField
    val FontFamilyAttrs = intArrayOf(
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        R.attr.font,
        R.attr.fontStyle,
        R.attr.fontVariationSettings,
        R.attr.fontWeight,
        R.attr.ttcIndex
    )

    @JvmField
    val FontProviderAttrs = intArrayOf(
        R.attr.fontProviderAuthority,
        R.attr.fontProviderCerts,
        R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout,
        R.attr.fontProviderPackage,
        R.attr.fontProviderQuery
    )

    /**
     * Only layout_gravity is a framework attribute here; the remaining ids come from the app's
     * R.attr.
     */
    @JvmField
    val CoordinatorLayoutAttrs = intArrayOf(
        android.R.attr.layout_gravity,
        R.attr.layout_anchor,
        R.attr.layout_anchorGravity,
        R.attr.layout_behavior,
        R.attr.layout_dodgeInsetEdges,
        R.attr.layout_insetEdge,
        R.attr.layout_keyline
    )

    @JvmField
    val KeylinesAttrs = intArrayOf(
        R.attr.keylines,
        R.attr.statusBarBackground
    )
    
    @JvmStatic
    fun staticDispatch(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0x4f9f5f50 xor DispatchKey.key())) {
            3 -> {
                val items = args[0] as ItemSequence<*>
                // The same collection that was passed in is returned, holding its old contents
                // followed by every item in iteration order. Duplicates are kept unless the
                // collection itself drops them.
                val result = args[1] as MutableCollection<Any?>
                for (item in items) {
                    result.add(item)
                }
                result
            }
            4 -> {
                val arr = args[0] as ShortArray
                val predicate = args[1] as Dispatchable16<*, *>
                // found stays null both when the array is empty and when no element passes, so the
                // result alone cannot tell those cases apart.
                var found: Short? = null
                for (i in arr) {
                    // The predicate's answer is cast to Boolean, so a null or non-Boolean answer
                    // throws instead of counting as false.
                    if (predicate.dispatch(350465, i) as Boolean) {
                        found = i
                        // The search stops at the first match, so later elements are never passed
                        // to the predicate.
                        break
                    }
                }
                found
            }
            else -> null
        }
    }
}
