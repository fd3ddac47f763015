/*
 * Wraps a Set of NamedValue7 as a MutableCollection in which every member routes a fixed key, plus
 * any arguments, through one private dispatcher. Some selectors delegate size, emptiness,
 * membership, iteration and hashing to the items set; equality compares items with another
 * ItemCollection5; array conversion goes to helper classes. Several other selectors build a
 * message from code points and throw UnsupportedOperationException, and the string form joins a
 * set fetched through another dispatch key. items is lateinit and must be assigned before any
 * delegating selector runs. The companion computes a BigDecimal remainder under one selector.
 */
package app.core

import java.math.BigDecimal

@Keep2
open class ItemCollection5 : MutableCollection<NamedValue7>, Tag2 {

    @Keep2
    lateinit var items: Set<NamedValue7>

    /**
     * Each public member passes a fixed key, and which selector it reaches depends on the runtime
     * modulus in dispatchCollection.
     */
    final override val size: Int
        get() = dispatchCollection(287256) as Int

    override fun isEmpty(): Boolean {
        return dispatchCollection(351459) as Boolean
    }

    final override fun contains(element: NamedValue7): Boolean {
        return dispatchCollection(74484, element) as Boolean
    }

    @Keep2
    override fun iterator(): MutableIterator<NamedValue7> {
        return dispatchCollection(244065) as MutableIterator<NamedValue7>
    }

    @Keep2
    override fun containsAll(@Keep2 elements: Collection<NamedValue7>): Boolean {
        return dispatchCollection(109018, elements) as Boolean
    }

    override fun add(element: NamedValue7): Boolean {
        return dispatchCollection(243091, element) as Boolean
    }

    override fun remove(element: NamedValue7): Boolean {
        return dispatchCollection(60671, element) as Boolean
    }

    @Keep2
    override fun addAll(elements: Collection<NamedValue7>): Boolean {
        return dispatchCollection(373551, elements) as Boolean
    }

    @Keep2
    override fun removeAll(elements: Collection<NamedValue7>): Boolean {
        return dispatchCollection(321589, elements) as Boolean
    }

    @Keep2
    override fun retainAll(elements: Collection<NamedValue7>): Boolean {
        return dispatchCollection(137450, elements) as Boolean
    }

    override fun clear() {
        dispatchCollection(262456)
    }

    override fun equals(@Keep2 other: Any?): Boolean {
        return dispatchCollection(55467, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchCollection(117285) as Int
    }

    fun toArray(): Array<Any?> {
        return dispatchCollection(80187) as Array<Any?>
    }

    @Keep2
    fun toArray(out: Array<Any?>): Array<Any?> {
        // out is wrapped in a one-element array and spread, so the dispatcher receives it as
        // args[0].
        return dispatchCollection(329593, *arrayOf<Any?>(out)) as Array<Any?>
    }

    @Keep2
    override fun toString(): String {
        return dispatchCollection(87874) as String
    }

    fun invoke(key: Int, vararg args: Any?): Any? {
        // Public route into the same dispatcher; the string-form selector uses it to fetch its set
        // with key 176503.
        return dispatchCollection(key, *args)
    }

    // Call keys are reduced by a runtime modulus before a member is selected.
    private fun dispatchCollection(key: Int, vararg args: Any?): Any? {
        val selector = key % (0x4f9f5f50 xor DispatchSeed.value())
        return when (selector) {
            // Returns the backing set itself, not a copy, so callers share it with this
            // collection.
            1 -> items

            1360 -> {
                // Each throwing selector builds its message from code points shifted by a
                // seed-derived mask and the character position, then throws instead of returning a
                // value.
                val mask = KeyFolder.fold(CipherSeed.value(), 23015).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val rawCodePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(rawCodePoint)
                    val decoded = codec.decode(rawCodePoint)
                    codePoints[index] = codec.encode(IntCombiner.combine(mask + mask, index) + decoded)
                    index++
                }
                throw UnsupportedOperationException(String(codePoints, 0, index))
            }

            1362 -> {
                val mask = KeyMixer.mix(CipherSeed.value(), 8082).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val rawCodePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(rawCodePoint)
                    val decoded = codec.decode(rawCodePoint)
                    codePoints[index] = codec.encode(decoded - (mask + mask + index))
                    index++
                }
                throw UnsupportedOperationException(String(codePoints, 0, index))
            }

            1540 -> {
                // Here the message comes from a key decoder called with short keys rather than
                // from a per-code-point loop.
                val message = SingleKeyDecoder.decode("", KeyBlender.blend(DispatchSeed.value(), 21901).toShort())
                throw UnsupportedOperationException(message)
            }

            1581 -> {
                // An argument that is not a NamedValue7, including null, yields false without
                // touching items.
                val element = args[0]
                (if (element is NamedValue7) items.contains(element) else false)
            }

            // The cast is unchecked, so the argument is handed to items.containsAll whatever its
            // element type.
            1582 -> items.containsAll(args[0] as Collection<NamedValue7>)

            1749 -> {
                // Equal only to this same object or to another ItemCollection5 with an equal items
                // set; a plain Set holding the same elements compares unequal.
                val thisRef = args[0]
                when {
                    thisRef === this -> true
                    thisRef is ItemCollection5 -> items == thisRef.items
                    else -> false
                }
            }

            // The hash comes from items alone, matching the equality rule above, which also looks
            // only at items.
            2175 -> items.hashCode()
            2292 -> items.isEmpty()
            2334 -> items.iterator()

            3116 -> {
                val first = KeyFolder.fold(ShiftSeed.value(), -18623).toShort()
                val second = (ShiftSeed.value() xor -13130).toShort()
                throw UnsupportedOperationException(DualKeyDecoder.decode("", first, second))
            }

            3118 -> {
                val mask = (CipherSeed.value() xor 0x7c9c).toShort().toInt()
                val offset = KeyMixer.mix(CipherSeed.value(), 7825).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val rawCodePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(rawCodePoint)
                    codePoints[index] = codec.encode(
                        IntAdder.add(codec.decode(rawCodePoint) - IntCombiner.combine(mask, index), offset)
                    )
                    index++
                }
                throw UnsupportedOperationException(String(codePoints, 0, index))
            }

            3155 -> {
                val message = MaskKeyDecoder.decode("", (ShiftSeed.value() xor -18795).toShort())
                throw UnsupportedOperationException(message)
            }

            3318 -> items.size
            // Array conversion is delegated with this collection; the typed form also passes the
            // caller's array from args[0].
            3447 -> CollectionArrays.invokeStatic(38376, this) as Array<Any?>
            3448 -> TypedCollectionArrays.invokeStatic(226387, this, args[0] as Array<Any?>) as Array<Any?>

            3460 -> {
                // The set to format comes from another dispatch through invoke, not directly from
                // items.
                val values = invoke(176503) as Set<*>
                val mask = (DispatchSeed.value() xor 10856).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val rawCodePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(rawCodePoint)
                    val decoded = codec.decode(rawCodePoint)
                    // Each separator code point is shifted by IntCombiner.combine(IntSum.sum(mask,
                    // mask), mask) plus its position.
                    val shift = IntCombiner.combine(IntSum.sum(mask, mask), mask) + index
                    codePoints[index] = codec.encode(shift + decoded)
                    index++
                }
                val separator = String(codePoints, 0, index)
                // The set and the separator go to ListUtils along with fixed null, 0 and 62
                // arguments, and the String it returns is this selector's result.
                ListUtils.dispatch(237914, values, separator, null, null, 0, null, null, 62, null) as String
            }

            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun invokeStatic(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val decimal = args[0] as BigDecimal
                    val divisor = args[1] as BigDecimal
                    // BigDecimal.remainder throws ArithmeticException for a zero divisor, and the
                    // result takes the sign of decimal: -7 remainder 3 gives -1.
                    decimal.remainder(divisor)
                }

                else -> null
            }
        }
    }

}
