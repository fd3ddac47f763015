/*
 * Builds a map from three strings, each paired with a key produced at runtime, and in its
 * companion exposes a double's raw bit pattern. The first key comes from MessageDecoder, the
 * second is built inline from a literal, and the third comes from LabelDecoder; the values keep
 * the argument order.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ValueFactory5 private constructor() {

    /**
     * Lets callers holding a DefaultConstructorMarker reach the private constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun handle(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.code())) {
            1 -> {
                val first = args[0] as String
                val second = args[1] as String
                val third = args[2] as String
                val firstKey = MessageDecoder.decode("", (SaltState.code() xor 0x3728).toShort())
                // The xor result is truncated to 16 bits, and toInt below sign-extends it.
                val mask = (SaltState.code() xor 0x76ad).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forChar(codePoint)
                    val code = codec.toCode(codePoint)
                    // carry-propagating addition of mask and position
                    var sum = mask.toInt()
                    var carry = count
                    // The carry loop adds the position to the mask: mask 10 at position 2 gives
                    // 12, so that code point drops by 12.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = codec.fromCode(code - sum)
                    count = IntPlus.of(count, 1)
                }
                val secondKey = String(codes, 0, count)
                val thirdKey = LabelDecoder.decode("", KeyCombiner.combine(KeyState.code(), 23604).toShort())
                // Each pair is made by ValueHolder7.createPair with the same selector key, in
                // first, second, third order.
                return MapBuilder.of(
                    ValueHolder7.createPair(333821, firstKey, first) as KeyValuePair,
                    ValueHolder7.createPair(333821, secondKey, second) as KeyValuePair,
                    ValueHolder7.createPair(333821, thirdKey, third) as KeyValuePair
                )
            }
            else -> return null
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    companion object {
        @JvmStatic
        fun call(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.code())) {
                // The raw variant keeps NaN payload bits as they are; 1.0 gives
                // 0x3FF0000000000000.
                4 -> java.lang.Double.doubleToRawLongBits(args[0] as Double)
                else -> null
            }
        }
    }
}
