/*
 * Holds a NamedCount and an optional list of billing PurchaseHistoryRecord objects. equals,
 * hashCode and toString are all served by one private dispatchInstance, which picks a branch from
 * the remainder of its selector. The companion's dispatchStatic adds three separate helpers: a
 * first-match search over bytes, an append of SystemProperties.systemValue, and a copy that takes
 * fields from an existing instance according to bit flags. Which branch a selector reaches depends
 * on KeyState.key(), so the fixed selectors passed by equals, hashCode and toString rely on that
 * key.
 */
package app.core

import com.android.billingclient.api.PurchaseHistoryRecord
import java.io.IOException

@KeepMarker4
data class PurchaseHistory(
    @KeepMarker4
    val details: NamedCount,
    @KeepMarker4
    val records: List<PurchaseHistoryRecord>?
) {
    private fun dispatchInstance(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        // Remainders 1 and 3 both return details, and 2 and 4 both return records, so either
        // selector of a pair reads the same field.
        1, 3 -> details
        2, 4 -> records
        1749 -> {
            val other = os[0]
            // Identity is checked first, so an instance equals itself without comparing fields;
            // records are compared with ==, so two null lists count as equal.
            when {
                this === other -> true
                else -> when {
                    other !is PurchaseHistory -> false
                    !(details == other.details) -> false
                    !(records == other.records) -> false
                    else -> true
                }
            }
        }

        2175 -> {
            // The hash is the details hash times 31 plus the records hash, with 0 for a null list;
            // for example, a details hash of 7 with null records gives 7 * 31 + 0 = 217.
            val result = details.hashCode()
            val multiplied = result * 31
            val summed = ArithmeticKt.add(multiplied, records?.hashCode() ?: 0)
            summed
        }

        3460 -> {
            val builder = StringBuilder(
                TwoShortDecoder.decode(
                    "",
                    BitMixer.xor(RandomSource.nextInt(), 5403).toShort(),
                    BitMixer.xor(RandomSource.nextInt(), 4811).toShort()
                )
            ).append(details)

            // Character-wise decoding of an encoded literal
            val shift = ViewStyle.mix(KeyState.key(), 28299).toShort()
            val offset = (KeyState.key() xor 0x73e2).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val category = CodePointCategory.of(c)
                val value = category.byteLength(c)
                codes[length] = category.toCodePoint(ArithmeticKt.add(shift.toInt(), length) + value + offset)
                length++
            }
            // StringBuilder.append writes the text null when records is null.
            builder.append(String(codes, 0, length)).append(records)

            val shift2 = (RandomSeeds.nextSeed() xor 0x54b0).toShort()
            val offset2 = (RandomSeeds.nextSeed() xor 0x7c99).toShort()
            val codes2 = IntArray("".length)
            val cursor2 = StringCursor("")
            var length2 = 0
            while (cursor2.hasNext()) {
                val c = cursor2.nextChar()
                val category = CodePointCategory.of(c)
                codes2[length2] = category.toCodePoint(category.byteLength(c) - Summation.add(shift2.toInt(), length2) + offset2)
                length2++
            }
            builder.append(String(codes2, 0, length2)).toString()
        }

        else -> null
    }

    override fun equals(other: Any?): Boolean = dispatchInstance(358590, other) as Boolean

    override fun hashCode(): Int = dispatchInstance(366690) as Int

    @KeepMarker4
    override fun toString(): String = dispatchInstance(352627) as String

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInstance(i, *os)

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            // Returns the first byte, boxed, for which the predicate's dispatch(20483, ...)
            // returns true, and stops at that byte; an empty array or no match gives null.
            6 -> {
                val bArr = os[0] as ByteArray
                val predicate = os[1] as Dispatchable16<*, *>
                var obj: Any? = null
                for (byte in bArr) {
                    if (predicate.dispatch(20483, ByteBoxer2.box(byte)) as Boolean) {
                        obj = ByteBoxer2.box(byte)
                        break
                    }
                }
                obj
            }

            // Returns the same Appendable after appending, so calls can be chained.
            7 -> {
                val ap = os[0] as Appendable
                ap.append(SystemProperties.systemValue)
            }

            // Copy helper: bit 1 of the flags in os[3] replaces the given details with the
            // instance's, and bit 2 does the same for records. For example, flags 3 copy both
            // fields from the instance, and flags 0 keep os[1] and os[2]. With bit 1 clear and
            // os[1] null, obj!! throws NullPointerException.
            8 -> {
                val instance = os[0] as PurchaseHistory
                var obj = os[1] as NamedCount?
                var obj2 = os[2] as List<PurchaseHistoryRecord>?
                val int4 = os[3] as Int
                val obj3 = os[4]
                when {
                    (int4 and 1) != 0 -> obj = instance.details
                    else -> Unit
                }
                when {
                    (int4 and 2) != 0 -> obj2 = instance.records
                    else -> Unit
                }
                PurchaseHistory(obj!!, obj2)
            }

            else -> null
        }
    }
}
