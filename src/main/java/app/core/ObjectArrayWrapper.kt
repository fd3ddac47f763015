/*
 * Wraps an object array and hands out iterators over it through dispatch codes, deferring unknown
 * codes to LambdaBase. The companion's lastElements returns the final n elements of a DoubleArray
 * as a list. It takes shortcuts when n is zero, one, or at least the whole array.
 */
package app.core

import java.util.ArrayList

@Keep2
class ObjectArrayWrapper(
    @JvmField val elements: Array<out Any?>
) : LambdaBase<Any?>(0), Invoker13<Any?> {
    private fun arrayIterator(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            1 -> {
                return ArrayIterators.call(80582, elements) as Iterator<*>
            }
            948 -> {
                // Re-enters dispatch with another code and expects an Iterator back.
                return dispatch(314635) as Iterator<*>
            }
        }
        return super<LambdaBase>.dispatch(code, *os)
    }
    override fun dispatch(i: Int, vararg os: Any?) = arrayIterator(i, *os)

    companion object {
        @JvmStatic
        fun lastElements(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val array = os[0] as DoubleArray
                    val n = os[1] as Int
                    // The message lambda runs only when n is negative, so the label text is built
                    // just for the failure.
                    require(n >= 0) {
                        val prefix = LabelCodec.decode("", SeedMix.combine(KeyBase.value(), 8213).toShort())
                        val key = KeyState.key()
                        val s2 = (((25821).inv() and key) or (key.inv() and 0x64dd)).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val glyph = GlyphCodec.forCode(code)
                            val index = glyph.toIndex(code)
                            val shift = IntMath.add(s2 + s2, count)
                            codes[count] = glyph.fromIndex(shift + index)
                            count = IntMath.add(count, 1)
                        }
                        prefix + n + String(codes, 0, count)
                    }
                    if (n == 0) return emptyList<Double>()
                    val size = array.size
                    // Asking for at least as many elements as exist returns the whole array as a
                    // list.
                    if (n >= size) return ArrayUtils.toList(array)
                    if (n == 1) return Disableable.listOfOne(array[size - 1])
                    val list = ArrayList<Double>(n)
                    // Copies the tail in order: size 5 and n 2 take indices 3 and 4.
                    for (index in size - n until size) list.add(array[index])
                    return list
                }
            }
            return null
        }
    }
}
