/*
 * Takes typeface-load results through a keyed dispatch. One branch marks the shared FontState as
 * loaded, notifies it and invalidates it so that it redraws. Keys it does not handle go on to
 * AsyncTypefaceNotifier. The companion folds a ByteArray from left to right through a CharMapper,
 * starting from the first byte, and throws UnsupportedOperationException with a decoded message
 * when the array is empty.
 */
package app.core

import android.graphics.Typeface

open class FontDrawable(@JvmField val state: FontState) :
    AsyncTypefaceNotifier() {
    private fun applyFont(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.value())
        when (key) {
            3 -> {
                os[0] as Int
            }
            4 -> {
                val typeface = os[0] as Typeface
                // The flag is set before the state is notified and invalidated, so both of those
                // steps already see loaded as true.
                this.state.loaded = true
                this.state.dispatch(280111)
                this.state.invalidateSelf()
            }
            else -> return super.dispatch(key, *os)
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return applyFont(i, *os)
    }

    companion object {
        @JvmStatic
        fun foldBytes(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                6 -> {
                    val bytes = os[0] as ByteArray
                    val function4 = os[1] as CharMapper
                    val length = bytes.size
                    var index = 1
                    if (length != 0) {
                        var n4 = bytes[0]
                        // The index runs from 1 up to and including the bound that ArrayOps3
                        // returns for the array. If that bound is below 1, the first byte is
                        // returned unchanged.
                        val intValue = ArrayOps3.staticDispatch(376056, bytes) as Int
                        if (1 <= intValue) {
                            while (true) {
                                // Each step passes the index, the running byte and the current
                                // element, and narrows the Number result to a Byte. With a bound
                                // of 2, elements 1 and 2 are folded into bytes[0].
                                n4 = (function4.dispatch(115623, index, n4, bytes[index]) as Number).toByte()
                                if (index == intValue) {
                                    break
                                }
                                // Adds one by carry propagation
                                var carry = 1
                                while (carry != 0) {
                                    val partial = index xor carry
                                    carry = (index and carry) shl 1
                                    index = partial
                                }
                            }
                        }
                        return n4
                    }
                    // Decodes the exception message
                    val seed = SaltKey.value()
                    // (a or b) and (not a or not b) equals a xor b, so this is seed xor 0x235
                    // truncated to a Short.
                    val n2 = ((seed or 0x235) and (seed.inv() or 565.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var n3 = 0
                    while (cursor.hasNext()) {
                        val next = cursor.next()
                        val entry = CodePointCategory.of(next)
                        val nIO = entry.byteLength(next)
                        // Each offset is twice n2, plus the position, plus the byte length
                        // reported by the character's category.
                        codes[n3] = entry.toCodePoint(
                            IntAdder.add(IntAdder.add(IntPlus.plus(n2.toInt(), n2.toInt()), n3), nIO)
                        )
                        n3 = IntSum.sum(n3, 1)
                    }
                    val message = String(codes, 0, n3)
                    throw UnsupportedOperationException(message)
                }
            }
            return null
        }
    }
}
