/*
 * Creates sets and performs two array and string checks. The instance routine returns an empty
 * ElementSet or one filled from a collection. The companion tests whether a string starts with a
 * prefix at an offset, with optional case folding. It also finds the least element of an IntArray.
 */
package app.core

@KeepMarker4
class CollectionUtils3 private constructor() {
    private fun createSet(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor KeyState.key())
        // Op 1 gives an empty set, op 2 a set filled with addAll from the given collection, and
        // any other op gives null.
        if (op == 1) {
            return ElementSet<Any?>(null)
        } else if (op != 2) {
            return null
        } else {
            val collection = args[0] as Collection<Any?>
            val set = ElementSet<Any?>(null)
            set.addAll(collection)
            return set as Any
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return createSet(id, *args)
    }

    companion object {
        fun dispatchIndexOrPrefix(id: Int, vararg args: Any?): Any? {
            val op = id % (0x4f9f5f50 xor KeyState.key())
            if (op != 5) {
                if (op != 6) {
                    return null
                }
                val str = (args[0] as String)
                val prefix = (args[1] as String)
                val offset = (args[2] as Int)
                val ignoreCase = (args[3] as Boolean)
                val startsWith: Boolean
                // The case-sensitive path uses String.startsWith(prefix, offset); the case-folding
                // path delegates a comparison over the full prefix range 0 to prefix.length.
                if (!ignoreCase) {
                    startsWith = str.startsWith(prefix, offset)
                } else {
                    startsWith = AnimatorViewUpdater.readValue(107438, str, offset, prefix, 0, prefix.length, ignoreCase) as Boolean
                }
                return startsWith
            }
            val values = args[0] as IntArray
            // An empty array yields null instead of a value.
            if (ArrayCheck.isEmpty(184181, values) as Boolean) {
                return null
            }
            // Keeps the smallest element according to the comparison
            var smallest = IntArrays2.getUnsigned(values, 0)
            val lastIndex = ArrayOps3.lastIndex(341524, values) as Int
            var index = 1
            // A one-element array skips the loop and returns element 0; otherwise index runs from
            // 1 to lastIndex inclusive.
            if (1 <= lastIndex) {
                while (true) {
                    val candidate = IntArrays2.getUnsigned(values, index)
                    // The candidate replaces the current value only when the comparison is
                    // positive, so among equal values the earliest one is kept.
                    if ((CollectContinuation2.compareInts(207209, smallest, candidate) as Int) > 0) {
                        smallest = candidate
                    }
                    // The loop breaks before incrementing, so index never goes past lastIndex.
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            return IntBox.box(smallest) as Any?
        }
    }
}
