/*
 * Two id-keyed handlers: the instance one returns a FlagHolder's value, and the static one tests
 * whether a predicate accepts every entry of a BooleanArray; any other reduced id yields null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Kept
class FlagFilters private constructor() {

    /**
     * This is the only public constructor; it ignores the marker and just runs the private one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun holderDispatch(value: Int, vararg args: Any?): Any? {
        when (value % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val holder = args[0] as FlagHolder
                return holder.value
            }
            else -> return null
        }
    }

    fun dispatch(value: Int, vararg args: Any?): Any? {
        return holderDispatch(value, *args)
    }

    companion object {
        @JvmStatic
        fun allDispatch(value: Int, vararg args: Any?): Any? {
            when (value % (0x4f9f5f50 xor KeyState.key())) {
                // true when the predicate accepts every flag
                4 -> {
                    val flags = args[0] as BooleanArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    for (flag in flags) {
                        // Stops at the first rejected flag, while an empty array skips the loop
                        // and returns true.
                        if (!(predicate.dispatch(289073, flag) as Boolean)) {
                            return false
                        }
                    }
                    return true
                }
                else -> return null
            }
        }
    }

}
