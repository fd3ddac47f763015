/*
 * Binds one parameter of a reflective method to a named value on a RequestBuilder6, converting the
 * argument to a string first. The name is resolved once in init. dispatch routes through
 * rejectNullValue, which adds non-null values and fails on null with an error naming the method,
 * the parameter index and the name. The companion offers a left fold over double arrays.
 */
package app.core

import java.lang.reflect.Method

@KeepMarker4
class MethodParamHandler<T> @KeepMarker4 constructor(val method: Method, val paramIndex: Int, s: String, @KeepMarker4
val converter: Converter3<T, String>, val encoded: Boolean) : AbstractDelegate2<T>() {

    val paramName: String

    init {
        val seed = DecodeKey.get()
        // Resolved once at construction from s and a decoded string, so every later call reuses
        // the same name.
        paramName = ArgumentChecks.resolveFile(360686, s, StringDecoder7.decodeString("", (13727.inv() and seed or (seed.inv() and 0x359f)).toShort())) as String
    }

    private fun rejectNullValue(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val pui = os[0] as RequestBuilder6
                val o = os[1]
                // A non-null argument is converted to a string and added with paramName and the
                // encoded flag, and the call returns null.
                if (o != null) {
                    pui.dispatch(280107, this.paramName, this.converter.dispatch(349858, o) as String, this.encoded)
                    return null
                }
                // A null argument is rejected: the factory gets the method, the index and a
                // message that puts paramName between two decoded parts, and its result is thrown.
                throw ExceptionFactory3.dispatch(111276, this.method, this.paramIndex, StringDecoder3.decode("", (DecodeSalt.get() xor 0xffffd3f5.toInt()).toShort()) + this.paramName + ProviderHolder9.decode("", PrefixFilteredLines.xor(DecodeMask.get(), 32600).toShort(), (DecodeMask.get() xor 0x47ff).toShort()), arrayOfNulls<Any>(0)) as RuntimeException
            }
            else -> super.dispatch(i % (0x4f9f5f50 xor KeyState.key()), *os)
        }
    }

    companion object {

        /**
         * In case 6 the array is folded left starting from its first element. wf is called for
         * each index from 1 up to the bound given by EditTextTask.lastIndex, with the running
         * value and that element, and the final value is returned.
         */
        fun reduce(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val ds = os[0] as DoubleArray
                    val wf = os[1] as ThreeArgFunction<*, *, *, *>
                    // takeIf yields true only for an empty array, so the fold is skipped and
                    // control reaches the throw below; a non-empty array returns from inside the
                    // fold.
                    ds.isEmpty().takeIf { b -> b } ?: (EditTextTask.lastIndex(ds) to ds[0]).let { p ->
                        var d = p.second
                        (1..p.first).forEach { value ->
                            d = (wf.dispatch(173178, value, d, ds[value]) as Number).toDouble()
                        }
                        return d
                    }
                    // the message is decoded at runtime
                    val seed = DecodeKey.get()
                    val key = (12422.inv() and seed or (seed.inv() and 0x3086)).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = GlyphCodec.forCodePoint(c)
                        codes[n] = codec.fromValue(codec.toValue(c) - CacheLoadTask.add(key.toInt(), n))
                        n++
                    }
                    throw UnsupportedOperationException(String(codes, 0, n))
                }
                else -> return null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return rejectNullValue(i, *os)
    }
}
