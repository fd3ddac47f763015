/*
 * Creates null-filled Object arrays sized to an ArrayHolder's elements and copies byte ranges,
 * both reached through selector dispatch keyed by DispatchKey.current().
 */
package app.core

import java.util.Arrays

class ArrayProvider(
    @JvmField val source: ArrayHolder<Any?>)
        : LambdaBase<Any?>(0), ValueFactory {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> copyRange(os[0] as ByteArray, os[1] as Int, os[2] as Int)
                else -> null
            }
        }

        @JvmStatic
        private fun copyRange(bs: ByteArray, from: Int, to: Int): ByteArray {
            RangeChecks2.checkRange(218711, to, bs.size)
            // The copy holds to minus from bytes. For example, from 1 and to 4 on a 6-byte array
            // gives bytes 1 through 3, and from greater than to throws.
            return Arrays.copyOfRange(bs, from, to)
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (code) {
            // The new array matches the holder's current element count but holds only nulls; no
            // elements are copied.
            948 -> arrayOfNulls<Any?>(source.elements.size)
            else -> super<LambdaBase>.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
