/*
 * Mutable set view over an OwnerMap's entries: add, remove and clear write through to the map,
 * size reads from it, and iteration is delegated to EntryIterator. An entry counts as a member
 * when the map holds its key with an identical or equal value.
 */
package app.core

open class MapEntrySet2 private constructor(private val map: OwnerMap): AbstractMutableSet<Any>() {

    override fun add(element: Any): Boolean {
        element as Map.Entry<Comparable<*>, Any?>
        // If the key exists with a different value, that value is replaced and add returns true.
        if (!contains(element)) {
            map.put(element.key, element.value)
            return true
        }
        return false
    }

    override fun clear() {
        map.clear()
    }

    override fun remove(element: Any): Boolean {
        element as Map.Entry<Comparable<*>, Any?>
        // The key is removed only when its current value matches the entry's value.
        if (contains(element)) {
            map.remove(element.key)
            return true
        }
        return false
    }

    @Keep2
    override fun iterator(): MutableIterator<Any> {
        return EntryIterator(map, null)
    }

    override fun contains(element: Any): Boolean {
        element as Map.Entry<Comparable<*>, Any?>
        val value = map[element.key]
        // An entry with a null value counts as contained whenever map[key] yields null.
        return ((value === element.value) || (value != null && value == element.value))
    }

    override val size: Int
        get() {
            return map.size
        }

    companion object {

        fun fold(iterable: Iterable<Any>, initial: Any,
                          op: (Any, Any) -> Any): Any{
            var accumulator: Any = initial
            // Applies op left to right; for example, fold([1, 2, 3], 0, +) gives ((0+1)+2)+3 = 6.
            for (element in iterable) accumulator = op(accumulator, element)
            return accumulator
        }
    }
}
