/*
 * Iterates the keys of a SparseArray in index order, and its companion splits a char array in two
 * by a predicate.
 */
package app.core

import android.util.SparseArray

class SparseArrayIterator(val array: SparseArray<*>) : IntIterator() {
    var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size()
    }

    override fun nextInt(): Int {
        val current = index
        index++
        return array.keyAt(current)
    }

    companion object {
        fun partition(chars: CharArray, predicate: Function1<Char, Boolean>): Pair<List<Char>, List<Char>> {
            val yes = ArrayList<Char>()
            val no = ArrayList<Char>()
            val source = chars
            var i = 0
            val size = chars.size
            while (i < size) {
                val element = source[i]
                // Each char goes to the first list if the predicate holds and to the second
                // otherwise, keeping order; for example, "a1b" with isLetter gives [a, b] and [1].
                if (predicate(element)) yes.add(element) else no.add(element)
                i++
            }
            return Pair(yes, no)
        }
    }
}
