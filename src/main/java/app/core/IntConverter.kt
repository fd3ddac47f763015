/*
 * Wraps an Int together with its sign bits in a ShiftRegister, and the class itself holds no
 * state.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class IntConverter private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        /**
         * Builds a value from the integer and its sign bits.
         */
        @JvmStatic
        fun intToLong(op: Int, vararg args: Any?): Any? {
            return when(op % (0x4F9F5F50 xor KeyState.key())) {
                3 -> {
                    val value = args[0] as Int
                    // shr(31) fills every bit with the sign: 7 gives 0, and -5 gives -1.
                    ShiftRegister(value, value.shr(31))
                }
                else -> null
            }
        }
    }
}
