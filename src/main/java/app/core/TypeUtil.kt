/*
 * Small utilities that pick the smaller of two shorts by unsigned comparison and give the name of
 * a reflected type.
 */
package app.core

import java.lang.reflect.Type

@Keep2
object TypeUtil {
    private const val DEFAULT_FLAG = 1

    private val TABLE = intArrayOf(
        DEFAULT_FLAG, 2
    )

    @JvmField
    val SIZE = 2

    @JvmStatic
    fun resolveTypeName(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            2 -> {
                val a = os[0] as Short
                val b = os[1] as Short
                run {
                    // Smaller of the two values, compared as unsigned 16-bit numbers
                    val x = a.toInt() and 0xFFFF
                    val y = b.toInt() and 0xFFFF
                    // With a = -1 and b = 5, x is 65535 and y is 5, so b is returned; equal values
                    // return a.
                    val useB = x > y
                    (if (useB) b else a)
                }
            }

            // Classes give their binary name, such as Outer$Inner for a nested class, and other
            // Type kinds such as parameterized types use toString.
            3 -> {
                val type = os[0] as Type
                (if (type is Class<*>) type.name else type.toString())
            }

            else -> null
        }
    }
}
