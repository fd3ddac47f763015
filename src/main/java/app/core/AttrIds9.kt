/*
 * Exposes attribute resource ids as static fields and routes a numbered operation through
 * convertTimeOp. That operation either wraps a byte array in a ByteReader or converts a Double
 * from one TimeUnit to another. The case is picked by the remainder of i against a divisor derived
 * from KeyState.key().
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.concurrent.TimeUnit

object AttrIds9 {
    @JvmField val layout_keyline = R.attr.layout_keyline
    @JvmField val layout_insetEdge = R.attr.layout_insetEdge
    @JvmField val fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout
    @JvmField val statusBarBackground = R.attr.statusBarBackground
    @JvmField val layout_behavior = R.attr.layout_behavior
    @JvmField val layout_anchorGravity = R.attr.layout_anchorGravity
    @JvmField val fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy
    @JvmField val fontProviderAuthority = R.attr.fontProviderAuthority
    @JvmField val fontProviderCerts = R.attr.fontProviderCerts
    @JvmField val fontProviderPackage = R.attr.fontProviderPackage
    @JvmField val layout_dodgeInsetEdges = R.attr.layout_dodgeInsetEdges
    @JvmField val fontWeight = R.attr.fontWeight
    @JvmField val fontProviderQuery = R.attr.fontProviderQuery
    @JvmField val layout_anchor = R.attr.layout_anchor
    @JvmField val font = R.attr.font
    @JvmField val coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle
    @JvmField val alpha = R.attr.alpha
    @JvmField val ttcIndex = R.attr.ttcIndex
    @JvmField val keylines = R.attr.keylines
    @JvmField val fontStyle = R.attr.fontStyle
    @JvmField val fontVariationSettings = R.attr.fontVariationSettings

    @JvmStatic
    fun convertTimeOp(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
            // args[0] is the byte array and args[2] is the length passed to the reader, while
            // args[1] is not read here. The Int result of dispatch is discarded, so the call
            // matters only for its effect or its exception.
            val sk = ByteReader(args[0] as ByteArray, 0, args[2] as Int, false, null)
            try {
                sk.dispatch(184182, args[2] as Int) as Int
            } catch (e: InvalidInputException) {
                throw IllegalArgumentException(e)
            }
            sk
        }
        3 -> {
            val d: Double = args[0] as Double
            val from: TimeUnit = args[1] as TimeUnit
            val to: TimeUnit = args[2] as TimeUnit
            // This factor is how many target units fit in one source unit. For example, SECONDS to
            // MILLISECONDS gives 1000, so 2.5 becomes 2500.0.
            val sourceDuration = to.convert(1, from)
            // When the source unit is smaller than the target, the factor truncates to 0, so the
            // code divides by the reverse factor instead. For example, 1500.0 ms to SECONDS is
            // 1500.0 / 1000 = 1.5, which keeps the fraction that TimeUnit's long math would drop.
            if (sourceDuration > 0) d * sourceDuration else d / from.convert(1, to)
        }
        else -> null
    }
}
