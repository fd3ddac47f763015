/*
 * Presents a CharArray as a list of Char. Each overridden list method passes a fixed key to step,
 * which reduces the key by a seed-derived divisor and runs the matching case against array. Keys
 * that match no case go to the base list's dispatch. Because dispatch forwards any key back into
 * step, outside callers reach the same cases as the list methods.
 */
package app.core

import java.util.RandomAccess

@Keep
class CharArrayList2(
    @JvmField val array: CharArray,
) : BaseList<Char>(), RandomAccess {
    // Picks the operation by the remainder of the key; unknown keys go to the base list.
    private fun step(step: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the dividend's sign, so a negative step gives a negative key that
        // matches no case and goes to the base list.
        val key = step % (0x4f9f5f50 xor DispatchSeed.value())
        val result: Any?
        when (key) {
            1 -> result = array.size

            2 -> {
                val charValue = args[0] as Char
                result = ArrayIndexing.dispatchStatic(7678, array, charValue) as Int
            }

            1581 -> {
                val element = args[0]
                // Only a Char can be in the array, so any other element answers false without a
                // search.
                result = if (element is Char) {
                    ArrayMembership.dispatchStatic(272429, array, element) as Boolean
                } else {
                    false
                }
            }

            1871 -> {
                val index = args[0] as Int
                // An index outside 0 until array.size throws ArrayIndexOutOfBoundsException here.
                result = array[index]
            }

            2245 -> {
                val element = args[0]
                // A Char goes back through dispatch with another key, so the search that runs is
                // whichever case that key selects after the same reduction.
                result = if (element is Char) dispatch(257081, element) as Int else -1
            }

            2292 -> result = array.size == 0

            2460 -> {
                val element = args[0]
                result = if (element is Char) {
                    // Non-Char elements give -1, as in the indexOf case, so both searches agree on
                    // foreign types.
                    ArrayReverseSearch.dispatchStatic(72905, array, element) as Int
                } else {
                    -1
                }
            }

            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return step(i, *os)
    }

    override fun isEmpty(): Boolean {
        return step(159609) as Boolean
    }

    override fun contains(element: Char): Boolean {
        return step(74484, element) as Boolean
    }

    override operator fun get(index: Int): Char {
        return step(97796, index) as Char
    }

    override fun indexOf(element: Char): Int {
        return step(148051, element) as Int
    }

    override fun lastIndexOf(element: Char): Int {
        return step(21645, element) as Int
    }
}
