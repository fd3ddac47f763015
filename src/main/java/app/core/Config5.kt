/*
 * Holds process-wide settings as companion fields, each computed once during companion
 * initialization in declaration order. Most values come from PropertyReader.call, which is given a
 * name built at startup plus numeric arguments. maxSize and limit also use the processor value
 * from RuntimeInfo.call(161156). Because limit reads maxSize, maxSize must stay declared above it.
 * The private constructor leaves the companion as the only entry point.
 */
package app.core

import java.util.concurrent.TimeUnit

@Keep2
class Config5 private constructor() {
    companion object {
        @Keep2
        @JvmField
        val label: String = run {
            // Decodes the obfuscated literal character by character.
            val key = (KeySeed.value() xor -21872).toShort()
            val codes = IntArray("".length)
            val stream = CharCursor("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.next()
                val codec = CharCodec.of(ch)
                codes[count] = codec.fromCode(codec.toCode(ch) - Adder.add(key + key, count))
                count++
            }
            String(codes, 0, count)
        }

        @Keep2
        @JvmField
        val timeoutNanos: Long = PropertyReader.call(130460,
                NameDecoder.decode("", KeyFolder.fold(MixSeed.value(), 7122).toShort()), 100000L,
                0L, 0L, 12, null) as Long

        @Keep2
        @JvmField
        val bufferSize: Int = PropertyReader.call(49882,
                StringDecoder.decode("", KeyMixer.mix(SaltSeed.value(), 3033).toShort()), 96,
                0, 128, 4, null) as Int

        @Keep2
        @JvmField
        val minSize: Int = run {
            val first = KeyMixer.mix(SaltSeed.value(), 19498).toShort()
            val salt = SaltSeed.value()
            PropertyReader.call(49882,
                    PairDecoder.decode("", first, (salt xor 0x77ed).toShort()), 16, 0, 0, 12, null) as Int
        }

        @Keep2
        @JvmField
        val maxSize: Int = run {
            // Values below 2 are raised to 2, so a single-processor machine passes 2 as the third
            // argument.
            var processors = RuntimeInfo.call(161156) as Int
            if (processors < 2) {
                processors = 2
            }
            val first = KeyShifter.shift(SaltSeed.value(), 20709).toShort()
            val second = (SaltSeed.value() xor 0x7a5d).toShort()
            // Decodes the obfuscated property name.
            val codes = IntArray("".length)
            val stream = CharCursor("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                codes[count] = codec.fromCode(
                        Offsets.offset(Adder.add(Adder.add(first.toInt(), count), code), second.toInt()))
                count++
            }
            PropertyReader.call(49882, String(codes, 0, count), processors, 1, 0, 8, null) as Int
        }

        @Keep2
        @JvmField
        val limit: Int = run {
            // The processor count is multiplied by 128 before RangeClamp.clampToRange also
            // receives maxSize and 2097150; with 4 processors that product is 512.
            val upper = RangeClamp.clampToRange(207200, (RuntimeInfo.call(161156) as Int) * 128, maxSize, 2097150) as Int
            val first = KeyShifter.shift(KeyState.value(), 19333).toShort()
            val second = KeyShifter.shift(KeyState.value(), 22425).toShort()
            // Decodes the obfuscated property name.
            val codes = IntArray("".length)
            val stream = CharCursor("")
            var count = 0
            while (stream.hasNext()) {
                val ch = stream.next()
                val codec = CharCodec.of(ch)
                // Unlike the maxSize loop, the position and first key are combined through
                // Counter.step and subtracted, and then the second key is added back.
                codes[count] = codec.fromCode(codec.toCode(ch) - Counter.step(first.toInt(), count) + second)
                count = Counter.step(count, 1)
            }
            PropertyReader.call(49882, String(codes, 0, count), upper, 0, 2097150, 4, null) as Int
        }

        @Keep2
        @JvmField
        val delayNanos: Long = TimeUnit.SECONDS.toNanos(PropertyReader.call(130460,
                LabelDecoder.decode("", KeyShifter.shift(SaltSeed.value(), 27194).toShort()), 5L, 0L,
                0L, 12, null) as Long)

        /**
         * Declared var, so callers can replace the time source after initialization, unlike the
         * other fields.
         */
        @Keep2
        @JvmField
        var source: TimeSource = NanoClock
    }
}
