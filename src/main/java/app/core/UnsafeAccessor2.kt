/*
 * Typed memory access through sun.misc.Unsafe: each branch reads or writes a byte, boolean, float
 * or double at an offset within os[0], returning the read value, or null after a write. Every
 * other code goes to UnsafeAccessor3 with the reduced code. The companion merges two Result6
 * values.
 */
package app.core

import sun.misc.Unsafe

@Preserve
class UnsafeAccessor2(unsafe: Unsafe) : UnsafeAccessor3(unsafe) {
    private fun handleUnsafe(i: Int, vararg os: Any?): Any? {
        var obj: Any? = null
        val code = i % (0x4f9f5f50 xor KeyState.value())
        when (code) {
            1 -> {
                // os[0] is the base object and os[1] a Long offset valid for it, such as a field
                // offset or array base plus scaled index; Unsafe does not validate either, and a
                // null base makes the offset an absolute address.
                val target = os[0]
                val offset = os[1] as Long
                obj = unsafe.getByte(target, offset)
            }

            2 -> {
                val target = os[0]
                val offset = os[1] as Long
                // The boxed value must be exactly a Byte; passing an Integer fails the cast.
                val byteValue = os[2] as Byte
                unsafe.putByte(target, offset, byteValue)
            }

            3 -> {
                val target = os[0]
                val offset = os[1] as Long
                val doubleValue = os[2] as Double
                unsafe.putDouble(target, offset, doubleValue)
            }

            4 -> {
                val target = os[0]
                val offset = os[1] as Long
                val floatValue = os[2] as Float
                unsafe.putFloat(target, offset, floatValue)
            }

            7 -> {
                val target = os[0]
                val offset = os[1] as Long
                val booleanValue = os[2] as Boolean
                unsafe.putBoolean(target, offset, booleanValue)
            }

            8 -> {
                val target = os[0]
                val offset = os[1] as Long
                obj = unsafe.getBoolean(target, offset)
            }

            9 -> {
                val target = os[0]
                val offset = os[1] as Long
                obj = unsafe.getFloat(target, offset)
            }

            10 -> {
                val target = os[0]
                val offset = os[1] as Long
                obj = unsafe.getDouble(target, offset)
            }

            else -> return super.dispatch(code, *os)
        }
        return obj
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.value())) {
                15 -> {
                    val first = os[0] as Result6?
                    val second = os[1] as Result6
                    // EmptyToken as second means there is nothing to merge, so first is returned
                    // as is, even null; otherwise second decides the result from first and
                    // ValueHolder14.INSTANCE.
                    return if (second === EmptyToken) {
                        first
                    } else {
                        second.dispatch(
                            41982,
                            first,
                            ValueHolder14.INSTANCE,
                        ) as Result6?
                    }
                }

                else -> return null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleUnsafe(i, *os)
    }
}
