/*
 * Holds a stateless, non-short-circuiting OR helper, and the marker constructor only delegates to
 * the private one.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Preserve
class BooleanUtils private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {

        /** Evaluates both operands, without short-circuiting. */
        @JvmStatic
        fun either(first: Boolean, second: Boolean): Boolean {
            return first or second
        }
    }
}
