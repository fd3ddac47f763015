/*
 * Returns the only element of a boolean array through a static entry point, throwing
 * NoSuchElementException when the array is empty and IllegalArgumentException when it holds more
 * than one element. The selector is reduced modulo 0x4F9F5F50 xor KeyState.key(). Only remainder 3
 * reaches the array code, and any other remainder yields null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class ArrayUtilsKt2 private constructor() {
    /**
     * The marker is ignored. This constructor is the only non-private way to create an instance,
     * and an instance holds no state.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun singleOf(i: Int, vararg os: Any?): Any? {
            // Kotlin's remainder takes the sign of i, so a negative selector can never reach case
            // 3 and returns null.
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                0x3 -> return run {
                    val array = os[0] as BooleanArray
                    when (array.size) {
                        1 -> array[0]

                        0 -> {
                            // decodes the message for the empty array
                            val offset = (KnownNoop.nextShort() xor 0x2243).toShort()
                            val shift = KeyMixer.mix(KnownNoop.nextShort(), 27686).toShort()
                            val codes = IntArray("".length)
                            val reader = CodeReader("")
                            var index = 0
                            while (reader.hasMore()) {
                                val code = reader.nextCode()
                                val codec = CharCodec.forCode(code)
                                // Each code is decoded, moved back by offset plus its position and
                                // forward by shift, then re-encoded. With offset 5 and shift 1,
                                // the code at index 2 drops by 6. Only the first index slots of
                                // codes go into the message.
                                codes[index] = codec.encode(codec.decode(code) - (offset + index) + shift)
                                index++
                            }
                            throw NoSuchElementException(String(codes, 0, index))
                        }

                        else -> throw IllegalArgumentException(
                            KeyedDecoder.decode(
                                "",
                                (SeedSource.value() xor 0x2eee).toShort(),
                                KeyMixer.mix(SeedSource.value(), 251).toShort()
                            )
                        )
                    }
                }

                else -> return null
            }
        }
    }
}
