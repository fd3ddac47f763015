/*
 * Provides an equivalence check that uses equals on two ExtendedDispatchable values. It also has
 * static helpers. One wraps a boolean array as a list and uses a shared empty instance when the
 * array has no elements. The other always throws IllegalArgumentException, with a message
 * formatted from a decoded pattern and three decoded arguments.
 */
package app.core

@KeepMarker4
class FlagArrayFactory : Equivalence {

    override fun dispatch(k: Int, vararg args: Any?): Any? {
        when (k % (0x4f9f5f50 xor DispatchKey.value())) {
            2632 -> {
                val firstObject = args[0] as ExtendedDispatchable
                val secondObject = args[1] as ExtendedDispatchable
                // The check uses equals, so it is null-safe for both operands but relies on that
                // type's own equality.
                return firstObject == secondObject
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        @JvmStatic
        fun checkArgs(k: Int, vararg args: Any?): Any? {
            when (k % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val arg = args[0] as BooleanArray
                    // All empty arrays map to the single EmptyFlagList.INSTANCE, so callers must
                    // not expect a distinct object for each call.
                    return if (arg.size == 0) EmptyFlagList.INSTANCE else BooleanList2(arg)
                }
                // This branch never returns normally; every path ends in the throw below.
                1 -> {
                    val arg = args[0] as Int
                    val formatArgs = arrayOfNulls<Any>(3)
                    // Only the first format argument depends on the input: one string is used when
                    // arg is 1, and the other is used otherwise.
                    if (arg != 1) {
                        formatArgs[0] = run {
                            val key = KeyMixer.mix(DispatchKey.value(), 18758).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.toValue(codePoint)
                                // Adds 2·key + index to each value. For example, with key 3 at
                                // index 1, 70 becomes 77.
                                codePoints[index] = codec.fromValue(IntPlus.of(IntSum.of(IntPlus.of(key, key), index), value))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                    } else {
                        formatArgs[0] = run {
                            val seed = DispatchKey.value()
                            val key = ((10039.inv() and seed) or (seed.inv() and 0x2737)).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                // Subtracts 2·key + index, the inverse shape of the other branch.
                                // With key 3 at index 1, 70 becomes 63.
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(key + key, index))
                                index = IntMath.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                    }
                    formatArgs[1] = run {
                        val key = (SaltProvider.value() xor 0xffffcbf6.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Subtracts key + index, so each position shifts by one more than the
                            // last.
                            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    formatArgs[2] = run {
                        val key = KeyFolder.fold(SaltProvider.value(), -8473).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Adds key + index. This is the same shape as the second argument but
                            // in the opposite direction.
                            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint))
                            index = IntSum.of(index, 1)
                        }
                        String(codePoints, 0, index)
                    }
                    val formatKey = (OffsetProvider.value() xor 0x267).toShort()
                    val maskSeed = OffsetProvider.value()
                    // The decoded pattern must consume up to three arguments. If it consumes more,
                    // String.format throws before the intended exception.
                    val message = String.format(
                        DualKeyDecoder.decode("", formatKey, ((3369.inv() and maskSeed) or (maskSeed.inv() and 0xd29)).toShort()),
                        *formatArgs
                    )
                    throw IllegalArgumentException(message)
                }
                else -> {
                    return null
                }
            }
        }
    }
}
