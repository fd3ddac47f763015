/*
 * Works as a builder. Setter cases store label, times, code, source or attributes and return this
 * instance for chaining. Case 3 turns the stored fields into a CacheDescriptor, and case 4 reads
 * attributes back. The companion adds a single-character extractor and a pairwise zip of two
 * ShortArrays, and unknown instance cases go to ValueMap3.
 */
package app.core

import java.util.NoSuchElementException

@Keep2
class RequestRecord : ValueMap3() {
    @JvmField
    var label: String? = null

    @JvmField
    var startTime: Long? = null

    @JvmField
    var endTime: Long? = null

    @JvmField
    var code: Int? = null

    @JvmField
    var source: PayloadKey? = null

    @Keep2
    @JvmField
    var attributes: Map<String, String>? = null

    override fun dispatch(a: Int, vararg rest: Any?): Any? = build(a, *rest)

    private fun build(a: Int, vararg rest: Any?): Any? {
        val index = a % (KeyState.key() xor 0x4f9f5f50)
        return when (index) {
            3 -> {
                var missing = ""
                if (label == null) {
                    missing += ""
                }
                if (source == null) {
                    missing += ""
                }
                if (endTime == null) {
                    missing += ""
                }
                if (startTime == null) {
                    missing += ""
                }
                if (attributes == null) {
                    missing += ""
                }
                if (missing.isEmpty()) {
                    // Both times are force-unwrapped, so building before both time setters have
                    // run throws NullPointerException. Label, source and attributes pass through
                    // as stored, and code may be null.
                    CacheDescriptor(label, code, source, endTime!!, startTime!!, attributes)
                } else {
                    throw IllegalStateException("" + missing)
                }
            }

            4 -> {
                // Returns the stored map, or throws IllegalStateException through error() when
                // none has been set.
                attributes ?: error("")
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                attributes = rest[0] as Map<String, String>? ?: throw NullPointerException("")
                this@RequestRecord
            }

            6 -> {
                // Unlike the other setters, code accepts null and clears the field. A non-Int
                // argument throws ClassCastException.
                code = rest[0] as Int?
                this@RequestRecord
            }

            7 -> {
                source = rest[0] as PayloadKey? ?: throw NullPointerException("")
                this@RequestRecord
            }

            8 -> {
                // The cast is to a non-null Long, so passing null throws rather than clearing the
                // time. The start-time setter behaves the same way.
                endTime = rest[0] as Long
                this@RequestRecord
            }

            9 -> {
                label = rest[0] as String? ?: throw NullPointerException("")
                this@RequestRecord
            }

            10 -> {
                startTime = rest[0] as Long
                this@RequestRecord
            }

            else -> super.dispatch(index, *rest)
        }
    }

    companion object {
        @JvmStatic
        fun collectionOps(a: Int, vararg rest: Any?): Any? = when (a % (KeyState.key() xor 0x4f9f5f50)) {
            13 -> {
                val sequence = rest[0] as CharSequence
                // Returns the only char. Empty input throws NoSuchElementException and longer
                // input throws IllegalArgumentException, so "a" gives 'a' while "ab" fails.
                when (sequence.length) {
                    0 -> throw NoSuchElementException("")
                    1 -> sequence[0]
                    else -> throw IllegalArgumentException("")
                }
            }

            14 -> {
                val first = rest[0] as ShortArray
                val second = rest[1] as ShortArray
                // Pairing stops at the shorter array. Sizes 3 and 5 give 3 pairs, and an empty
                // array gives an empty list.
                val size = Math.min(first.size, second.size)
                val list = ArrayList<ShortPair>(size)
                for (index in 0 until size) {
                    // Elements are read through ShortArrayAccess with code 291614. Each pair comes
                    // from ShortPairFactory with code 333821, given the two boxed values.
                    val firstValue = ShortArrayAccess.dispatch(291614, first, index) as Short
                    val secondValue = ShortArrayAccess.dispatch(291614, second, index) as Short
                    list.add(
                        ShortPairFactory.dispatch(
                            333821, ShortBoxing.box(firstValue), ShortBoxing.box(secondValue)
                        ) as ShortPair
                    )
                }
                list
            }

            else -> null
        }
    }
}
