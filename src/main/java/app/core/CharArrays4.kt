/*
 * Returns the character of a CharArray whose key, produced by a caller-supplied selector and
 * compared as Comparable, is greatest. The array and the selector arrive as untyped arguments
 * behind an integer dispatch id. Returns null for an empty array or an unmatched id. Ties keep the
 * earliest character, because a later key replaces the current one only when it is strictly
 * larger.
 */
package app.core

@KeepMarker4
/**
 * Finds the character whose selected key is the largest.
 */
internal class CharArrays4 private constructor() {
    companion object {
        @JvmStatic
        fun maxChar(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val chars = args[0] as CharArray
                    val keySelector = args[1] as Dispatchable16<*, *>
                    if (chars.isEmpty()) return null

                    var maxChar = chars[0]
                    // The result is used as the last index the loop visits, so a value of 0 means
                    // a single-element array, which needs no key comparison.
                    val lastIndex = ArrayTools.dispatchStatic(107447, chars) as Int
                    if (lastIndex == 0) return maxChar

                    @Suppress("UNCHECKED_CAST")
                    var maxKey = keySelector.dispatch(269888, maxChar) as Comparable<Any>

                    for (i in 1..lastIndex) {
                        val current = chars[i]
                        @Suppress("UNCHECKED_CAST")
                        val currentKey = keySelector.dispatch(189311, current) as Comparable<Any>
                        // Strict comparison: for "aba" with the character itself as key, the first
                        // 'b' wins, and a later equal 'b' would not replace it.
                        if (maxKey < currentKey) {
                            maxChar = current
                            maxKey = currentKey
                        }
                    }
                    return maxChar
                }
            }
            return null
        }
    }
}
