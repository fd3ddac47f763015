/*
 * Static view helpers reached through one dispatch method, where the operation code reduced modulo
 * a key-derived divisor picks the branch. One branch reads a view's top margin. Another turns a
 * Marker28 source into a ParcelFormat, accepts only ExtendedArgDispatcher instances, and throws
 * for any other type with a message naming the source and its type descriptor.
 */
package app.core

import android.view.View
import android.view.ViewGroup

/**
 * 视图布局操作工具类
 */
@KeepMarker4
object ViewLayoutUtils {
    @JvmStatic
    fun dispatchLayout(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            3 -> {
                val view = os[0] as View
                // Views whose layout params lack margins, or have no params at all, report 0
                // rather than failing.
                return (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }
            4 -> {
                val api = os[0] as DispatchableApi
                val source = os[1] as Marker28
                return when (source) {
                    is ExtendedArgDispatcher -> {
                        // The source's own dispatch supplies a Kind7, which TypefaceUtils turns
                        // into the result. A different return type fails the cast.
                        TypefaceUtils.parseValue(
                            126626,
                            source.dispatch(107639) as Kind7
                        ) as ParcelFormat
                    }
                    else -> {
                        val key = KeyMix.mix(OffsetKey.value(), 11381).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint)
                            // Each code point drops by the key plus its position. For example, key
                            // 10 at index 3 subtracts 13.
                            codes[index] = codec.encode(value - (key + index))
                            index = IntSum.add(index, 1)
                        }
                        // The message joins a decoded prefix, the source, a second decoded
                        // fragment and the descriptor ClassFactory returns for the source's class.
                        throw IllegalArgumentException(
                            String(codes, 0, index) + source +
                                    MessageDecoder.decode("", KeyMix.mix(OffsetKey.value(), 27239).toShort()) +
                                    (ClassFactory.dispatchStatic(19191, source.javaClass) as TypeDescriptor)
                        )
                    }
                }
            }
            else -> return null
        }
    }
}
