/*
 * Holds an immutable key, offset and length triple and routes its equality, hashing and text form
 * through one numbered dispatcher. Every entry point reduces its method number modulo a divisor
 * derived from MyMathUtils.key(), then picks a branch by the remainder. Because equals, hashCode
 * and toString pass fixed numbers, they depend on that divisor. The companion adds static helpers:
 * one reads a stream into bytes, and one copies a spec with per-field overrides.
 */
package app.core

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

@Keep2
data class BufferSpec(@JvmField val key: Fragment2, @JvmField val offset: Int, @JvmField val length: Int) {
    fun dispatch(method: Int, vararg args: Any?): Any? = handleMethod(method, *args)

    private fun handleMethod(method: Int, vararg args: Any?): Any? {
        // Remainders 1 to 4 read the fields, with 2 and 4 both returning offset. Remainders
        // without a branch return null.
        return when (method % (MyMathUtils.key() xor 0x4f9f5f50)) {
            1 -> key
            2 -> offset
            3 -> length
            4 -> offset
            1749 -> {
                val other = args[0]
                // Identity is checked first, so a spec always equals itself without comparing
                // fields. Any value that is not a BufferSpec, null included, is unequal.
                if (this !== other) {
                    if (other is BufferSpec) {
                        key == other.key && offset == other.offset && length == other.length
                    } else {
                        false
                    }
                } else {
                    true
                }
            }

            // Folds the field hashes in key, offset, length order, multiplying the running value
            // by 31 before each later field. Field order therefore changes the hash, while the
            // same three fields give the same hash.
            2175 -> Adder.add(ArithmeticKt.add(key.hashCode() * 31, offset.hashCode()) * 31, length.hashCode())
            3460 -> {
                val builder = StringBuilder()
                // Builds text as prefix, key, separator, offset, separator, length, suffix. The
                // two separators come from the decoders. The prefix and suffix come from cursor
                // loops that shift each character by a salt-derived amount plus its index.
                val shift = ShortMath2.xor(SaltSource.nextInt(), -29596).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val next = cursor.nextChar()
                    val category = CodePointCategory.of(next)
                    val value = category.byteLength(next)
                    // The shift is doubled and the position is added, so the amount taken from
                    // each character grows by one per index.
                    codes[index] = category.toCodePoint(value - (ArithmeticKt.add(shift.toInt(), shift.toInt()) + index))
                    index++
                }
                val withKey = builder.append(String(codes, 0, index)).append(key)
                val salt = SaltSource.nextInt()
                val withFields = withKey.append(StringDecoder3.decode("", (salt xor -23890).toShort())).append(offset)
                    .append(StringDecoder.decode("", (SeedProvider.nextSeed() xor 0x62dd).toShort())).append(length)
                val suffixShift = ShortMath2.xor(SaltSource.nextInt(), -26981).toShort()
                val suffixOffset = ViewStyle.mix(SaltSource.nextInt(), -19602).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixIndex = 0
                while (suffixCursor.hasNext()) {
                    val next = suffixCursor.nextChar()
                    val category = CodePointCategory.of(next)
                    val value = category.byteLength(next)
                    suffixCodes[suffixIndex] =
                        category.toCodePoint(value - Adder.add(suffixShift.toInt(), suffixIndex) - suffixOffset)
                    suffixIndex++
                }
                withFields.append(String(suffixCodes, 0, suffixIndex)).toString()
            }

            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = handleMethod(97674, other) as Boolean

    override fun hashCode(): Int = handleMethod(347505) as Int

    override fun toString(): String = handleMethod(91711) as String

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readAll(method: Int, vararg args: Any?): Any? {
            return when (method % (MyMathUtils.key() xor 0x4f9f5f50)) {
                6 -> {
                    val inputStream = args[0] as InputStream
                    // The output buffer starts at the larger of 8192 and what the stream reports
                    // as available: 100 available gives 8192, and 20000 gives 20000. Since
                    // available() is only a hint, the buffer may still grow.
                    val size = Math.max(8192, inputStream.available())
                    val outputStream = ByteArrayOutputStream(size)
                    // The copied byte count is cast to Long and then dropped, so only the
                    // collected bytes are returned. An IOException from the copy propagates to the
                    // caller.
                    StreamCopier.copy(11517, inputStream, outputStream, 0, 2, null) as Long
                    outputStream.toByteArray()
                }

                // Copy with defaults: each set bit in the mask takes the field from the given spec
                7 -> {
                    val spec = args[0] as BufferSpec
                    var key = args[1] as Fragment2?
                    var offset = args[2] as Int
                    var length = args[3] as Int
                    val mask = args[4] as Int
                    val marker = args[5]
                    // Example: mask 5 (bits 1 and 4) takes key and length from spec and keeps the
                    // passed offset.
                    if (BitOps.and(mask, 1) != 0) {
                        key = spec.key
                    }
                    if (MaskOps.and(mask, 2) != 0) {
                        offset = spec.offset
                    }
                    if (mask and 4 != 0) {
                        length = spec.length
                    }
                    // key!! throws NullPointerException when bit 1 is clear and the passed key is
                    // null.
                    BufferSpec(key!!, offset, length)
                }

                else -> null
            }
        }
    }
}
