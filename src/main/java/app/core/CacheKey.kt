/*
 * Holds an immutable key made of a UUID, a date and two optional references. Equality, hashing and
 * text form all go through one selector method, which also hands each field to other ItemValue
 * instances when they compare against it. Selector keys this class does not handle fall through to
 * the ItemValue base. The companion adds a static selector that compiles patterns and finds the
 * minimum of a short array.
 */
package app.core

import java.util.Date
import java.util.UUID
import java.util.regex.Pattern

@Keep2
class CacheKey private constructor(
    @JvmField val uuid: UUID,
    @JvmField val date: Date,
    @JvmField val source: Dispatcher126?,
    @JvmField val owner: Tag2?
) : ItemValue() {
    /**
     * Reduces the key and returns a field, the hash, a TransportEvent wrapping this object, the
     * text form or an equality result. Only the equality branch reads os.
     */
    private fun dispatchInstance(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor RandomSource2.seed())
        return when (key) {
            694 -> uuid
            3610 -> date
            364 -> source
            2 -> owner
            2175 -> {
                // Folds the fields in the fixed order uuid, date, source, owner, multiplying by
                // 1000003 between steps. A null source or owner contributes 0.
                val partial = IntMixer.mix(IntCombiner.combine(uuid.hashCode(), 1000003) * 1000003, date.hashCode()) * 1000003
                val withSource = IntMerger.merge(partial, source?.hashCode() ?: 0) * 1000003
                withSource xor (owner?.hashCode() ?: 0)
            }
            1 -> TransportEvent(this, 0.toByte())
            // Appends each field after a decoded separator, in the order uuid, date, source,
            // owner. A null field is printed as null.
            3460 -> {
                val builder = StringBuilder(
                    StringDecoder.decode("", IntCombiner.combine(SeedSource.value(), 19911).toShort())
                ).append(uuid)
                val seed = RandomSource2.seed()
                builder.append(StringDecoder.decode("", (423.inv() and seed or (seed.inv() and 0x1a7)).toShort())).append(date)
                    .append(LiteralDecoder.decode("", IntCombiner.combine(SeedSource.value(), 25397).toShort())).append(source)
                    .append(CipherDecoder.decode("", (RandomSource2.seed() xor 0x1a1).toShort())).append(owner)
                    .append(LabelDecoder.decode("", (SaltSource.value() xor 0xffff8e3d.toInt()).toShort())).toString()
            }
            1749 -> {
                // The result is true when other is this same object, or an ItemValue whose uuid,
                // date, source and owner, fetched through its own dispatch, all match. A null
                // source here requires a null source there.
                val other = os[0]
                other === this ||
                        (other is ItemValue &&
                                this.uuid == other.dispatch(58249) as UUID? &&
                                this.date == other.dispatch(145579) as Date? &&
                                (if (this.source == null) other.dispatch(280465) as Dispatcher126? == null
                                else this.source == other.dispatch(326509) as Dispatcher126?) &&
                                this.owner == other.dispatch(264755) as Tag2?)
            }
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInstance(i, *os)
    }

    /**
     * Public constructor. The marker byte is ignored and only separates this signature from the
     * private one.
     */
    constructor(uuid: UUID, date: Date, source: Dispatcher126?, owner: Tag2?, marker: Byte) :
            this(uuid, date, source, owner)

    override fun equals(other: Any?): Boolean {
        return dispatchInstance(343242, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchInstance(332157) as Int
    }

    override fun toString(): String {
        return dispatchInstance(95548) as String
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor RandomSource2.seed())) {
                5 // Pattern.compile(java.lang.String,int)
                -> {
                    return Pattern.compile(os[0] as String, os[1] as Int)
                }
                6 // smallest element of shortArray by comparator, null when the array is empty
                -> {
                    val shortArray = os[0] as ShortArray
                    @Suppress("UNCHECKED_CAST")
                    val comparator = os[1] as Comparator<Any?>

                    val result = (if (ArrayPredicates.dispatchStatic(145808, shortArray) as Boolean) {
                        null
                    } else {
                        // Starts from index 0 and scans indices 1..lastIndex. An element replaces
                        // the current lowest only when compare returns a positive value, so ties
                        // keep the earlier element. For [5, 2, 2] the result is the 2 at index 1.
                        var lowest = ShortArrayAccess.dispatchStatic(291614, shortArray, 0) as Short
                        val lastIndex = ArrayIndices.dispatchStatic(287809, shortArray) as Int
                        for (i in 1..lastIndex) {
                            val item = ShortArrayAccess.dispatchStatic(291614, shortArray, i) as Short
                            if (comparator.compare(Boxes.ofShort(lowest), Boxes.ofShort(item)) > 0) {
                                lowest = item
                            }
                        }
                        Boxes.ofShort(lowest)
                    })
                    return result
                }
            }
            return null
        }
    }
}
