/*
 * Precomputes double constants from ln 2 and machine epsilon once, when the object is initialized.
 */
package app.core

import kotlin.jvm.JvmField
import kotlin.math.ln
import kotlin.math.sqrt

@KeepMarker4
object MathConstants {
    @KeepMarker4 @JvmField val LN_2: Double = ln(2.0)
    /**
     * Math.ulp(1.0) is 2^-52, the gap from 1.0 to the next double.
     */
    @KeepMarker4 @JvmField val EPSILON: Double = Math.ulp(1.0)
    @KeepMarker4 @JvmField val SQRT_EPSILON: Double = sqrt(EPSILON)
    @KeepMarker4 @JvmField val FOURTH_ROOT_EPSILON: Double = sqrt(SQRT_EPSILON)
    @KeepMarker4 @JvmField val INV_SQRT_EPSILON: Double = 1.0 / SQRT_EPSILON
    @KeepMarker4 @JvmField val INV_FOURTH_ROOT_EPSILON: Double = 1.0 / FOURTH_ROOT_EPSILON
}
