/*
 * Holds a source sequence, a per-item transform and a factory that turns each transformed item
 * into an iterator. All three reach a FlatteningIterator that dispatch branch 2334 builds over
 * this object, and iterator() goes through that branch. The companion groups a CharArray's
 * characters into lists inside a map supplied by the caller.
 */
package app.core

@KeepMarker4
class MappedSequence2<T, R, E> @KeepMarker4 constructor(
    source: ItemSequence<out T>,
    transform: Dispatchable16<in T, out R>,
    iteratorFactory: Dispatchable16<in R, out Iterator<E>>
) : ItemSequence<E>
{
    /**
     * The unchecked casts only drop variance and check nothing at runtime, so a wrong element type
     * fails later with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val source: ItemSequence<T> = source as ItemSequence<T>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val transform: Dispatchable16<T, R> = transform as Dispatchable16<T, R>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val iteratorFactory: Dispatchable16<R, Iterator<E>> = iteratorFactory as Dispatchable16<R, Iterator<E>>

    @Suppress("UNCHECKED_CAST")
    @KeepMarker4
    override fun iterator(): Iterator<E> = dispatch(224880) as Iterator<E>

    override fun dispatch(initialFlag: Int, vararg input: Any?): Any? {
        return when (initialFlag % (0x4f9f5f50 xor DispatchKey.current())) {
            2334 -> FlatteningIterator(this as MappedSequence2<Any?, Any?, Any?>)

            else -> null
        }
    }

    companion object {
        /**
         * Groups the characters into lists in the given map, keyed by the key mapper's result.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun groupCharsByKey(initialFlag: Int, vararg input: Any?): Any? {
            when (initialFlag % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> {
                    val chars = input[0] as CharArray
                    val map = input[1] as MutableMap<Any?, Any?>
                    val keyMapper = input[2] as Dispatchable16<*, *>
                    for (c in chars) {
                        val key = keyMapper.dispatch(319769, c)
                        var list = map[key]
                        // A missing key or a null value gets a fresh list. For "abA" with a
                        // lowercase mapper, 'a' maps to [a, A] and 'b' maps to [b].
                        if (list == null) {
                            list = ArrayList<Any?>()
                            map[key] = list
                        }
                        (list as MutableList<Any?>).add(c)
                    }
                    return map
                }

                else -> return null
            }
        }
    }
}
