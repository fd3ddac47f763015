/*
 * Copies a collection of Char into a new CharArray of the same size, in the collection's iteration
 * order; an empty collection gives an empty array.
 */
package app.core

class CharCollections private constructor() {
    companion object {
        @JvmStatic
        fun toCharArray(collection: Collection<Char>): CharArray {
            val chars = CharArray(collection.size)
            var index = 0
            for (element in collection) {
                chars[index] = element
                index++
            }
            return chars
        }
    }
}
