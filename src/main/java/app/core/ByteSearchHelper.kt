/*
 * Static helpers for byte arrays and string search, each picked by a selector reduced modulo a
 * value mixed from KeyState.key(). Selector 6 returns a byte array with one byte added at the end.
 * Selector 7 searches a character sequence for any of several strings, scanning forward or
 * backward from a start index. It returns the found index with the matched string, or null.
 * Selectors with no branch yield null.
 */
package app.core

@Keep
class ByteSearchHelper(settings: ViewHost2) : PatternCard(settings) {
    companion object {
        @JvmStatic
fun appendOrIndexOf(n: Int, vararg ctx: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
    6 -> {
        val bytes = ctx[0] as ByteArray
        val appended = ctx[1] as Byte
        // The copy keeps the original bytes in place, and slot bytes.size lies just past them; the
        // input array itself is never written.
        val copy = bytes.copyOf(CacheLoadTask.add(bytes.size, 1))
        copy[bytes.size] = appended
        TypedValue2.requireBytes(364518, copy) as ByteArray
    }
    7 -> {
        val sequence = ctx[0] as CharSequence
        val strings = ctx[1] as Collection<*>
        val startIndex = ctx[2] as Int
        val ignoreCase = ctx[3] as Boolean
        val last = ctx[4] as Boolean
        // A case-sensitive search for exactly one string goes straight to the library-style index
        // functions. Every other search walks the index range below.
        if (!ignoreCase && strings.size == 1) {
            val string = ListFactory.getOnlyElement(333821, strings) as String
            val index = if (!last) StringFunctions.call(237974, sequence, string, startIndex, false, 4, null) as Int
            else StringFunctions.call(230304, sequence, string, startIndex, false, 4, null) as Int
            // A negative index from the index functions means no occurrence, so the result is null
            // rather than a pair.
            if (index < 0) null else ValueHolder7.createPair(333821, index, string) as ValuePair
        } else {
            val indices: IndexProgression =
                if (!last) {
                    // A forward scan clamps a negative start to 0, so startIndex -3 scans from
                    // index 0 up to the sequence length.
                    IntRange3(if (startIndex < 0) 0 else startIndex, sequence.length)
                } else {
                    val maxOf = StringFunctions.call(176580, sequence) as Int
                    // A backward scan clamps the start to maxOf, so startIndex 10 with maxOf 4
                    // scans 4, 3, 2, 1, 0.
                    val min: Int = if (startIndex > maxOf) maxOf else startIndex
                    ObservableMap.downTo(min, 0)
                }
            var found: ValuePair? = null
            if (sequence is String) {
                var index = indices.dispatch(7675) as Int
                val lastIndex = indices.last
                val step = indices.step
                // An empty progression, such as a forward start past the end, skips the loop and
                // leaves found null.
                if (if (step >= 0) index <= lastIndex else index >= lastIndex) {
                    while (true) {
                        // First string that matches at the current index.
                        var match: String? = null
                        for (element in strings) {
                            val candidate = element as String
                            // Candidates are tried in collection order and the first that matches
                            // wins, so if x and y both match at index 3, the pair holds 3 and x.
                            if (StringRegionMatcher.call(107438, candidate, 0, sequence, index, candidate.length, ignoreCase) as Boolean) {
                                match = candidate
                                break
                            }
                        }
                        if (match != null) {
                            found = ValueHolder7.createPair(333821, index, match) as ValuePair
                            break
                        }
                        // Stopping on lastIndex, instead of stepping past it, ends the walk
                        // exactly at the range end.
                        if (index == lastIndex) break
                        index += step
                    }
                }
            } else {
                // A non-String sequence takes the same walk but uses the general CharSequence
                // region matcher.
                var index = indices.dispatch(264754) as Int
                val lastIndex = indices.last
                val step = indices.step
                if (if (step >= 0) index <= lastIndex else index >= lastIndex) {
                    while (true) {
                        var match: String? = null
                        for (element in strings) {
                            val candidate = element as String
                            if (SequenceRegionMatcher.call(161156, candidate, 0, sequence, index, candidate.length, ignoreCase) as Boolean) {
                                match = candidate
                                break
                            }
                        }
                        if (match != null) {
                            found = ValueHolder7.createPair(333821, index, match) as ValuePair
                            break
                        }
                        if (index == lastIndex) break
                        index = IntOps.plus(index, step)
                    }
                }
            }
            found
        }
    }
    else -> null
}
    }
}
