/*
 * An immutable pair of an integer index and a value, whose equality, hashing and text form can be
 * reached through an integer-keyed dispatch. The companion dispatches to helpers that take the
 * last element of an ItemSequence, copy a ShortArray and build a modified copy of an entry.
 */
package app.core

@KeepMarker4
class IndexedEntry<out T> @KeepMarker4 constructor(@JvmField val index: Int, @field:KeepMarker4 @JvmField val value: T) {

    fun dispatch(flag: Int, vararg args: Any?): Any? = when (flag % (0x4f9f5f50 xor KeyState.key())) {
        1749 -> equals(args[0])
        2175 -> hashCode()
        3460 -> toString()
        else -> null
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(flag: Int, vararg args: Any?): Any? = when (flag % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as ItemSequence<*>).last()
            3 -> copyOf(args[0] as ShortArray)
            4 -> `copy$default`(args[0] as IndexedEntry<Any?>, args[1] as Int, args[2], args[3] as Int, args[4])
            else -> null
        }

        // bit 1 and bit 2 of the mask take the index and the value from the given entry
        fun <T> `copy$default`(entry: IndexedEntry<T>, i: Int, r: T, p: Int, flag: Any?): IndexedEntry<T> {
            var index = i
            var value = r
            if ((p and 1) != 0) {
                index = entry.index
            }
            if ((p and 2) != 0) {
                value = entry.value
            }
            // With mask 1 the entry's index is kept and r becomes the value. Mask 3 reproduces
            // both of the entry's fields, and mask 0 uses i and r.
            return IndexedEntry(index, value)
        }

        /**
         * Walks the whole iterator and keeps the latest element, so the cost grows with the length
         * of the sequence. An empty sequence throws NoSuchElementException.
         */
        fun ItemSequence.last<*>(): Any? {
            with(this.iterator()) {
                if (!hasNext())
                    throw NoSuchElementException("")
                var result = next()
                while (hasNext()) {
                    result = next()
                }
                return result
            }
        }

        /**
         * The array is copied first, so ShortArrayOps receives the copy and not the caller's
         * array.
         */
        fun copyOf(array: ShortArray): ShortArray = ShortArrayOps.dispatchStatic(111291, array.copyOf()) as ShortArray
    }

    @KeepMarker4
    override fun toString(): String = "" + index + "" + value + ""

    /**
     * Uses the same fields as equals, so equal entries hash alike. A null value counts as 0, so
     * index 2 with a null value hashes to 62.
     */
    override fun hashCode(): Int = index * 31 + (value?.hashCode() ?: 0)

    override fun equals(@KeepMarker4 other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedEntry<*>) return false
        if (index != other.index) return false
        if (value != other.value) return false
        return true
    }
}
