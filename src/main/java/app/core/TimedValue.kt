/*
 * Pairs a value with a Double duration and gives the pair value semantics. The member dispatch
 * returns either field, compares two instances, computes a hash and builds a description; equals,
 * hashCode and toString all forward to it. The companion's staticDispatch maps an array into a
 * collection along with each index. It also builds a modified copy in which a bit mask decides
 * which fields come from the original.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.time.ExperimentalTime
import kotlin.SinceKotlin

@KeepMarker4 @ExperimentalTime public class TimedValue<out T> @KeepMarker4 private constructor(@JvmField @KeepMarker4 public val value: T, @JvmField public val duration: Double) {

    /**
     * Accepts the value as Any? and casts it to T without a check.
     */
    public constructor(value: Any?, duration: Double, marker: DefaultConstructorMarker?) : this(value as T, duration)

    companion object {
        @JvmStatic fun staticDispatch(seed: Int, vararg callParams: Any?): Any? {
            when (seed % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val source = callParams[0] as Array<Any?>
                    val destination = callParams[1] as MutableCollection<Any?>
                    val transform = callParams[2] as IndexedTransform<*, *>
                    // Each item gets its position before index moves on, so the first item is
                    // transformed with 0; results are added in array order and destination is
                    // returned.
                    var index = 0
                    for (item in source) {
                        val position: Int = index
                        index = AddOps.sum(index, 1)
                        destination.add(transform.invoke(position, item))
                    }
                    return destination
                }
                8 -> {
                    val original = callParams[0] as TimedValue<Any?>
                    val newValue = callParams[1]
                    val newDuration = callParams[2] as Double
                    val mask = callParams[3] as Int
                    val marker = callParams[4]
                    // The mask's 1 bit, tested through FlagBits.intersect, decides between the
                    // original value and newValue.
                    val chosenValue = if (FlagBits.intersect(mask, 1) != 0) original.value else newValue
                    // A set 2 bit keeps the original duration; mask 2 with a newDuration of 5.0
                    // keeps the original's duration and ignores the 5.0.
                    val chosenDuration = if ((mask and 2) != 0) original.duration else newDuration
                    return TimedValue(chosenValue, chosenDuration)
                }
            }
            return null
        }
    }

    fun dispatch(seed: Int, vararg callParams: Any?): Any? {
        return when (seed % (0x4f9f5f50 xor KeyState.key())) {
            1 -> value
            2 -> duration
            3 -> duration
            4 -> value
            1749 -> {
                val other = callParams[0]
                // Durations are compared with Double.compare, so NaN equals NaN and 0.0 differs
                // from -0.0, which is consistent with the bit-based hash below.
                if (this === other) true else if (other !is TimedValue<*>) false else if (value != other.value || java.lang.Double.compare(duration, other.duration) != 0) false else true
            }
            2175 -> {
                val current = value
                // Example: a null value with duration 0.0 gives 0 * 31 plus folded bits of 0, so
                // the hash is 0.
                val valueHash = (if (current != null) current.hashCode() else 0) * 31
                val bits = java.lang.Double.doubleToLongBits(duration)
                // The high 32 bits of the duration are xored into the low 32 bits before the
                // result is truncated to Int.
                PlusOps.plus(valueHash, (bits xor (bits ushr 32)).toInt())
            }
            3460 -> {
                val builder = StringBuilder().append(NameDecoder.decode("", KeyFold.combine(KeyState.key(), 7128).toShort())).append(value)
                val middleKey = KeyBlend.combine(SaltState.salt(), -12165).toShort()
                val salt = SaltState.salt()
                // The last decoder argument reduces to salt xor -1587, because 0xfffff9cd is -1587
                // as an Int.
                val builder1 = builder.append(SpanDecoder.decode("", middleKey, ((salt or 0xfffff9cd.toInt()) and (salt.inv() or (-1587).inv())).toShort())).append(DurationFormat.format(duration))
                val tailSalt = SaltState.salt()
                // The expression is the bitwise complement of salt xor 0x787e, truncated to a
                // Short.
                val tailKey = ((-30847).inv() and tailSalt or (tailSalt.inv() and 0x787e.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val category = CodePointCategory.of(ch)
                    val raw = category.byteLength(ch)
                    val doubled = SumOps.add(tailKey, tailKey)
                    // (doubled and key) + (doubled or key) is three times the key, so each code is
                    // 3 * key, plus the position, plus the raw value.
                    codes[count] = category.toCodePoint(SumOps.add((doubled and tailKey) + (doubled or tailKey), count) + raw)
                    count++
                }
                builder1.append(String(codes, 0, count)).toString()
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(239643, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(332157) as Int
    }

    @KeepMarker4
    override fun toString(): String {
        return dispatch(348790) as String
    }
}
