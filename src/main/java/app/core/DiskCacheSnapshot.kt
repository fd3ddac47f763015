/*
 * Holds one cache entry's key, sequence number, sources and lengths, and closes all its sources
 * together. close() reaches the loop over sources through dispatch. The other instance cases
 * return a source or a length by position. The static dispatch unwraps a one-element IntArray, or
 * trims from both ends of a CharSequence every char found in a given array.
 */
package app.core

import java.io.Closeable

@Keep2
class DiskCacheSnapshot @Keep2 constructor(
    val stateHolder: StateHolder5,
    val key: String,
    val sequence: Long,
    @Keep2
    val sources: List<Closeable2>,
    val lengths: LongArray
) : Closeable {

    override fun close() {
        dispatch(358390)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // The index is not range-checked, so a bad index throws from the list or array
                // access.
                val index = os[0] as Int
                return sources[index]
            }
            1 -> {
                val index = os[0] as Int
                return lengths[index]
            }
            1549 -> {
                // Each source is closed in list order through CloseableUtils.
                for (source in this.sources) {
                    CloseableUtils.dispatchStatic(26869, source)
                }
            }
            else -> {}
        }
        return null;
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val values = os[0] as IntArray
                    // Any size other than exactly one, including empty, yields null.
                    return if (values.size == 1) ValueWrappers.wrap(IntArrayAccess.getAt(values, 0)) else null
                }
                5 -> {
                    val charSequence = os[0] as CharSequence
                    val chars = os[1] as CharArray
                    // An empty sequence gives end = -1, so the loop never runs and subSequence(0,
                    // 0) returns empty.
                    var end = charSequence.length - 1
                    var start = 0
                    var startFound = false
                    // Skips matching chars at the start, then at the end.
                    while (start <= end) {
                        val index = if (!startFound) start else end
                        val match = CharCodec.containsChar(272429, chars, charSequence[index]) as Boolean
                        if (!startFound) {
                            if (!match) {
                                startFound = true
                            } else {
                                start++
                            }
                        } else {
                            if (!match) break
                            end--
                        }
                    }
                    // Example: with chars [' '] and "  ab ", start stops at 2 and end stops at 3,
                    // giving "ab". If every char matches, start reaches the length and the result
                    // is empty.
                    return charSequence.subSequence(start, end + 1)
                }
                else -> {}
            }
            return null;
        }
    }
}
