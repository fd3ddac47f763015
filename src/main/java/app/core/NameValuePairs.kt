/*
 * Holds an immutable list of name/value strings stored flat, with each name at an even index and
 * its value right after it. Name lookups through all, toMap, names and first compare names
 * case-insensitively, while equality compares the stored strings exactly and in order. Iteration
 * and toString walk the entries by index. Construction and the single-value lookup are routed
 * through a shared NameValuePairsCompanion by numeric keys, and dispatch maps keys to the public
 * members.
 */
package app.core

import java.time.Instant
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

@KeepMarker4
public class NameValuePairs private constructor(@JvmField public val pairs: Array<String>) : Iterable<Pair<String, String>> {
    public fun size(): Int = pairs.size / 2

    public fun byteCount(): Long {
        // Each string adds its length plus two; for the entry "Host" and "x" the count is 2*2 + 4
        // + 1 = 9.
        var result = (pairs.size * 2).toLong()
        for (i in pairs.indices) {
            result += pairs[i].length.toLong()
        }
        return result
    }

    public fun getName(index: Int): String = pairs[index * 2]

    public fun getValue(index: Int): String = pairs[index * 2 + 1]

    /**
     * The flat array goes to the companion along with the name, so the lookup runs over the raw
     * layout rather than through getName.
     */
    public fun first(name: String): String? =
        NameValuePairsCompanion.dispatchStatic(364525, companionInstance, pairs, name) as String?

    public fun all(name: String): List<String> {
        // The list is created only on the first match, so a name with no matches allocates nothing
        // and returns the shared empty list.
        var result: MutableList<String>? = null
        val count = size()
        for (i in 0 until count) {
            if (name.equals(getName(i), ignoreCase = true)) {
                if (result == null) {
                    result = ArrayList(2)
                }
                result.add(getValue(i))
            }
        }
        if (result != null) {
            return Collections.unmodifiableList(result)
        } else {
            return emptyList()
        }
    }

    public fun newBuilder(): NameValuePairsBuilder {
        val builder = NameValuePairsBuilder()
        builder.entries.addAll(pairs)
        return builder
    }

    public fun toMap(): Map<String, List<String>> {
        val result = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        val count = size()
        for (i in 0 until count) {
            // Keys are lowercased and the map also compares case-insensitively, so "Accept" and
            // "ACCEPT" both add to the "accept" list in entry order.
            val name = getName(i).lowercase(Locale.US)
            var values = result[name]
            if (values == null) {
                values = ArrayList(2)
                result[name] = values
            }
            values.add(getValue(i))
        }
        return result
    }

    public val names: Set<String>
        get() {
            // TreeSet.add keeps the first spelling it sees, so "Content-Type" followed by
            // "content-type" leaves one name, "Content-Type", sorted case-insensitively.
            val result = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            val count = size()
            for (i in 0 until count) {
                result.add(getName(i))
            }
            return Collections.unmodifiableSet(result)
        }

    @Suppress("UNCHECKED_CAST")
    @KeepMarker4
    override fun iterator(): Iterator<Pair<String, String>> {
        val size = size()
        val pairArray = arrayOfNulls<Pair<String, String>>(size)
        for (i in 0 until size) {
            // All pairs are built at call time into an array, so the iterator reflects the entries
            // as they were when iterator() was called.
            pairArray[i] = ValueHolder7.createPair(333821, getName(i), getValue(i)) as Pair<String, String>
        }
        return ArrayIteration.dispatchStatic(80582, pairArray) as Iterator<Pair<String, String>>
    }

    @KeepMarker4
    override fun toString(): String {
        val size = size()
        return buildString {
            for (i in 0 until size) {
                // Each entry contributes its name, the first loop's string, its value and the
                // second loop's string, with nothing placed between entries.
                append(getName(i))
                // Decodes an encoded string literal
                val firstKey = KeyMixer.mix(KeySeed.current(), -25945).toShort()
                val firstCodes = IntArray("".length)
                val firstCursor = CodePointCursor("")
                var firstLength = 0
                while (firstCursor.hasNext()) {
                    val codePoint = firstCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val offset = codec.toOffset(codePoint)
                    firstCodes[firstLength] = codec.fromOffset(
                        IntSum.sum(IntAdder.add(firstKey.toInt(), firstKey.toInt()) + firstLength, offset)
                    )
                    firstLength = IntAdder.add(firstLength, 1)
                }
                append(String(firstCodes, 0, firstLength))
                append(getValue(i))
                // Decodes an encoded string literal
                val secondKey = KeyMixer.mix(KeySeed.current(), -20629).toShort()
                val secondCodes = IntArray("".length)
                val secondCursor = CodePointCursor("")
                var secondLength = 0
                while (secondCursor.hasNext()) {
                    val codePoint = secondCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    secondCodes[secondLength] = codec.fromOffset(
                        codec.toOffset(codePoint) - IntSum.sum(IntPlus.plus(secondKey.toInt(), secondKey.toInt()), secondLength)
                    )
                    secondLength += 1
                }
                append(String(secondCodes, 0, secondLength))
            }
        }
    }

    public fun getDate(name: String): Instant? {
        val value = first(name)
        if (value != null) {
            // The result is null when the name is absent or when parseDate returns null.
            return parseDate(value)?.toInstant()
        } else {
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        // Same pairs in another order, or names differing only in case, are not equal, which
        // matches the array-based hashCode.
        return other is NameValuePairs && Arrays.equals(pairs, other.pairs)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(pairs)
    }

    // Routes a keyed call to the matching member
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        // Keys 1 and 8 both return size().
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> size()
            2 -> byteCount()
            3 -> first(os[0] as String)
            4 -> getDate(os[0] as String)
            5 -> getName(os[0] as Int)
            6 -> names
            7 -> newBuilder()
            8 -> size()
            9 -> toMap()
            10 -> getValue(os[0] as Int)
            11 -> all(os[0] as String)
            1749 -> equals(os[0])
            2175 -> hashCode()
            2334 -> iterator()
            3460 -> toString()
            else -> null
        }
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    public companion object {
        @JvmField
        public val companionInstance: NameValuePairsCompanion = NameValuePairsCompanion(null)

        @JvmStatic
        @KeepMarker4
        public fun of(vararg entries: String): NameValuePairs {
            // The varargs array is passed as one argument, not spread, so os[0] in dispatchStatic
            // is the whole array; a key that reduces to no branch returns null and the cast
            // throws.
            return dispatchStatic(214888, entries) as NameValuePairs
        }

        @JvmStatic
        @KeepMarker4
        public fun fromMap(map: Map<String, String>): NameValuePairs {
            return dispatchStatic(49896, map) as NameValuePairs
        }

        // Routes a keyed static call to the matching factory
        @JvmStatic
        public fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Branch 15 builds from a map and branch 16 from a flat array, and both hand the real
            // work to companionInstance.
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                15 -> {
                    val map = os[0] as Map<*, *>
                    companionInstance.dispatch(333822, map) as NameValuePairs
                }
                16 -> {
                    val entries = os[0] as Array<String>
                    companionInstance.dispatch(145810, entries) as NameValuePairs
                }
                else -> null
            }
        }
    }
}
