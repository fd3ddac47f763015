/*
 * Layout parameters that add span, pinning, expansion and visibility flags to
 * WeightedMarginParams. Fields marked ExportedProperty appear in view debugging output. The
 * companion provides a keyed BigInteger helper.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.ViewDebug
import android.view.ViewGroup
import java.math.BigInteger

@Keep2
open class ExtendedLayoutParams : WeightedMarginParams {
    @Keep2
    @JvmField
    @ViewDebug.ExportedProperty
    var fullSpan: Boolean = false

    @JvmField
    var pinned: Boolean = false

    @Keep2
    @JvmField
    @ViewDebug.ExportedProperty
    var spanIndex: Int = 0

    @Keep2
    @JvmField
    @ViewDebug.ExportedProperty
    var spanCount: Int = 0

    @Keep2
    @JvmField
    @ViewDebug.ExportedProperty
    var expanded: Boolean = false

    @Keep2
    @JvmField
    @ViewDebug.ExportedProperty
    var visible: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(other: ViewGroup.LayoutParams) : super(other)
    /**
     * Only fullSpan is copied from the source; the other added fields keep their defaults.
     */
    constructor(other: ExtendedLayoutParams) : super(other as ViewGroup.LayoutParams) {
        fullSpan = other.fullSpan
    }

    constructor(width: Int, height: Int) : super(width, height) {
        fullSpan = false
    }

    constructor(width: Int, height: Int, fullSpan: Boolean) : super(width, height) {
        this.fullSpan = fullSpan
    }

    companion object {
        // Keyed static call; key 13 returns the bitwise NOT of a BigInteger.
        @JvmStatic
        fun invertBigInteger(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                13 -> {
                    // not() returns -x - 1, so 5 becomes -6 and 0 becomes -1.
                    val integer: BigInteger = (os[0] as BigInteger).not()
                    return integer
                }
                else -> return null
            }
        }
    }
}
