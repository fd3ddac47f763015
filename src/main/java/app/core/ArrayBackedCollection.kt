/*
 * Wraps a fixed array as a MutableCollection: every member sends a code to dispatchCollection,
 * whose branch is chosen by the code's remainder modulo a value mixed from RuntimeKey. Reads are
 * served straight from the array or from helper objects, while several branches build a message
 * and throw UnsupportedOperationException. The companion's dispatchFilter offers two filtering
 * helpers, one over a LongArray and one over an ElementSequence, both steered by a Dispatchable16
 * predicate.
 */
package app.core

import java.util.Arrays

class ArrayBackedCollection<T>(
    val elements: Array<T>,
    val preserveType: Boolean,
) : MutableCollection<T> {
    /**
     * Codes are reduced modulo 0x4f9f5f50 xor RuntimeKey.value() before matching, so every
     * caller's code depends on that reduction; an unmatched remainder yields null, which throws
     * once a caller casts it to a non-null type.
     */
    private fun dispatchCollection(code: Int, vararg a: Any?): Any? = when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
        1 -> elements

        2 -> preserveType

        // Builds the exception text code point by code point, subtracting a per-position amount
        // derived from TertiaryKey and the index, then throws it.
        1360 -> {
            val key = (TertiaryKey.value() xor 2326).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                codes[count] = codec.encode(codec.decode(point) - IntSum.sum(key + key + key, count))
                count++
            }
            throw UnsupportedOperationException(String(codes, 0, count))
        }

        // Same message-building scheme, with both a key and an offset drawn from SecondaryKey.
        1362 -> {
            val key = (SecondaryKey.value() xor 0x1efb).toShort().toInt()
            val offset = (SecondaryKey.value() xor 0x6bb6).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                codes[count] = codec.encode(IntSum.sum(key, count) + codec.decode(point) - offset)
                count = IntPlus.plus(count, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, count))
        }

        1540 -> throw UnsupportedOperationException(
            ShortKeyDecoder.decode("", (RuntimeKey.value() xor 0x6fa5).toShort())
        )

        // Membership test delegated to ArraySearch over the backing array.
        1581 -> ArraySearch.contains(elements, a[0])

        1582 -> {
            // An empty argument always counts as contained; otherwise each element goes through
            // this collection's contains, and all stops at the first miss.
            val collection = a[0] as Collection<*>
            collection.isEmpty() || collection.all {
                contains(it as T)
            }
        }

        2292 -> elements.size == 0

        2334 -> ArrayIterators.dispatchStatic(80582, elements) as Iterator<*>

        3116 -> throw UnsupportedOperationException(
            ShiftDecoder.decode("", IntBlender.blend(RuntimeKey.value(), 17091).toShort())
        )

        3118 -> {
            val key = (AuxiliaryKey.value() xor 0x7c80).inv().toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                codes[count] = codec.encode(codec.decode(point) - IntPlus.plus(key, count))
                count++
            }
            throw UnsupportedOperationException(String(codes, 0, count))
        }

        3155 -> {
            val key = IntMixer.mix(AuxiliaryKey.value(), -5630).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                codes[count] = codec.encode(IntSum.sum(key + count, codec.decode(point)))
                count = IntAdd.add(count, 1)
            }
            throw UnsupportedOperationException(String(codes, 0, count))
        }

        3318 -> elements.size

        3447 -> {
            // Example: a String[] with preserveType true still takes the copy path because its
            // class is not Object[]; when the array is returned as is, writes to it show up in
            // this collection.
            val result = elements
            // Reuse the backing array only when it already is a plain Object[]
            if (preserveType && (result.javaClass as Class<*>) == Array<Any?>::class.java) {
                result
            } else {
                Arrays.copyOf(result, result.size, Array<Any?>::class.java)
            }
        }

        // Filling a caller-supplied array is left to CollectionArrays.
        3448 -> CollectionArrays.dispatchStatic(226387, this, a[0] as Array<*>) as Array<Any?>

        else -> null
    }

    fun dispatch(i: Int, vararg a: Any?): Any? = dispatchCollection(i, *a)

    /**
     * Mutators pass their own codes too; whether they reach a throwing branch depends on the
     * reduced code.
     */
    override fun add(element: T): Boolean = dispatchCollection(78100, element) as Boolean

    override fun addAll(elements: Collection<T>): Boolean = dispatchCollection(208560, elements) as Boolean

    override fun clear() {
        dispatchCollection(185716)
    }

    override fun contains(element: T): Boolean = dispatchCollection(358422, element) as Boolean

    override fun containsAll(elements: Collection<T>): Boolean = dispatchCollection(16930, elements) as Boolean

    /**
     * Goes through the public dispatch, which forwards unchanged to dispatchCollection.
     */
    override fun isEmpty(): Boolean = dispatch(59847) as Boolean

    override fun iterator(): MutableIterator<T> = dispatch(240228) as MutableIterator<T>

    override fun remove(element: T): Boolean = dispatchCollection(91367, element) as Boolean

    override fun removeAll(elements: Collection<T>): Boolean = dispatchCollection(313915, elements) as Boolean

    override fun retainAll(elements: Collection<T>): Boolean = dispatchCollection(114428, elements) as Boolean

    override val size: Int
        get() = dispatchCollection(260397) as Int

    fun toArray(): Array<Any?> = dispatchCollection(298896) as Array<Any?>

    fun <R> toArray(array: Array<R>): Array<R> = dispatchCollection(95536, array as Any) as Array<R>

    companion object {
        @JvmStatic
        fun dispatchFilter(tag: Int, vararg a: Any?): Any? = when (tag % (0x4f9f5f50 xor RuntimeKey.value())) {
            4 -> {
                // Keeps the values whose predicate answer is false, boxing each and preserving
                // order: for [1, 2, 3] with a predicate true only for 2, the result is [1, 3].
                val values = a[0] as LongArray
                val predicate = a[1] as Dispatchable16<*, *>
                val result = ArrayList<Any?>()
                val length = values.size
                var index = 0
                while (index < length) {
                    val value = values[index]
                    if (!(predicate.dispatch(166289, LongBoxing.box(value)) as Boolean)) {
                        result.add(LongBoxing.box(value))
                    }
                    index = IntAdd.add(index, 1)
                }
                result
            }

            5 -> {
                // Wraps the predicate in PredicateAdapter and lets SequenceOps build the resulting
                // ElementSequence.
                val source = a[0] as ElementSequence<*>
                val predicate = a[1] as Dispatchable16<*, *>
                SequenceOps.dispatchStatic(211041, source, PredicateAdapter(predicate)) as ElementSequence<*>
            }

            else -> null
        }
    }
}
