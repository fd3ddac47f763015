/*
 * ArrayOps offers two static helpers behind a key-reduced selector: copying a range of an IntArray
 * and finding the last element of a sequence that passes a filter. The instance invoke accepts a
 * few selectors that only require their first argument to be an AnimatorHandle, and every path
 * through it returns null.
 */
package app.core

import java.util.Arrays

open class ArrayOps : CallbackDispatchable {
    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val source = os [0] as IntArray
                    val start = os [1] as Int
                    val end = os [2] as Int

                    // When RuntimeVersion reports at least the given version, copying goes through
                    // ArrayCopy; otherwise the range is copied here.
                    val array = if (RuntimeVersion.isAtLeast(1, 3, 0)) ArrayCopy.invokeStatic(230222, source, start, end) as IntArray?
                    else if (end > source.size) {
                        val builder = StringBuilder()
                        val shift = (KeyMask.value() xor 0xffffec3b.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CharMapper.of(codePoint)
                            codes[n] = mapper.fromValue(mapper.toValue(codePoint) - IntSum.of(shift, n))
                            n = IntSum.of(n, 1)
                        }
                        val message = builder.append(String(codes, 0, n)).append(end)
                            .append(MessageDecoder.decode("", (KeySeed.value() xor 0x7545).toShort())).append(source.size)
                            .toString()
                        throw IndexOutOfBoundsException(message)
                    }
                    else Arrays.copyOfRange(source, start, end)
                    // The copied array from either path is passed through IntArrayOps before being
                    // returned.
                    return IntArrayOps.dispatch(42271, array)
                }
                5 -> {
                    val items = os [0] as ItemSequence<*>
                    val filter = os [1] as Dispatchable16<*, *>
                    var result: Any? = null

                    // The whole sequence is always traversed and each match overwrites the
                    // previous one, so the last match wins; no match or an empty sequence returns
                    // null.
                    for (element in items) {
                        if (filter.invoke(55016, element) as Boolean) result = element
                    }

                    return result
                }
                else -> return null
            }
        }
    }

    override fun invoke(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // These selectors cast the first argument to AnimatorHandle, so a value of another
            // type raises ClassCastException; apart from that cast nothing is done.
            239, 2147, 632, 1154, 675 -> {
                os [0] as AnimatorHandle
                return null
            }
        }

        return null
    }
}
