/*
 * Wraps a ScopedName and routes equals, hashCode and toString through one selector-based compute
 * method, so equality and hashing follow the wrapped name. Several handled selectors return fixed
 * values: the shared empty list, false or null. Unhandled selectors return null. The companion
 * XORs two BigIntegers.
 */
package app.core

import java.math.BigInteger

class ValueHolder3(
    @field:KeepMarker4 @param:KeepMarker4 @JvmField val value: ScopedName
) : BaseSource(), CompositeHandler {
    private fun compute(i: Int, vararg objArr: Any?): Any? {
        when (i % ((0x4f9f5f50 xor KeyState.key()))) {
            584 -> {
                return EmptyListHolder.INSTANCE
            }

            591 -> {
                return EmptyListHolder.INSTANCE
            }

            923 -> {
                return value
            }

            1047 -> {
                return false
            }

            1749 -> {
                val extraContext = objArr[0]
                // Equal only to another ValueHolder3 whose dispatched ScopedName equals this
                // one's; null or any other type gives false.
                return extraContext is ValueHolder3 && dispatch(380786) as ScopedName == extraContext.dispatch(307883) as ScopedName
            }

            1841 -> {
                val qualifier = objArr[0] as ScopedName
                return null
            }

            2175 -> {
                // The hash comes from the dispatched ScopedName, which keeps it consistent with
                // the equality rule above.
                return (dispatch(261839) as ScopedName).hashCode()
            }

            3460 -> {
                // Joins the class name, a string from ShiftDecoder and the ScopedName.
                return ValueHolder3::class.java.name + ShiftDecoder.decode("", (KeyState.key() xor 18094).toShort()) + (dispatch(292535) as ScopedName)
            }

            3599 -> {
                val handler = objArr[0] as Dispatchable16<*, *>
                return EmptyListHolder.INSTANCE
            }

            else -> {
                return null
            }
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = compute(i, *objArr)

    override fun equals(@KeepMarker4 other: Any?): Boolean = compute(101511, other) as Boolean

    override fun hashCode(): Int = compute(247743) as Int

    @KeepMarker4
    override fun toString(): String = compute(352627) as String

    companion object {
        @JvmStatic
        fun xorBigInteger(i: Int, vararg objArr: Any?): Any? {
            when (i % ((0x4f9f5f50 xor KeyState.key()))) {
                2 -> {
                    // Bitwise XOR; both arguments must be BigInteger or the cast throws.
                    return (objArr[0] as BigInteger).xor(objArr[1] as BigInteger)
                }

                else -> {
                    return null
                }
            }
        }
    }
}
