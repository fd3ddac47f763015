/*
 * A static dispatcher reduces the id by a divisor from KeyState.key(). Remainder 3 reports whether
 * the first argument, a BooleanArray, is empty, and any other remainder yields null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class ArrayChecks private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    return (args[0] as BooleanArray).isEmpty()
                }

                else -> return null
            }
        }
    }
}
