/*
 * Gathers static list helpers for Java callers: thin wrappers for list building, lookup, zipping
 * and sorting, a selector-driven conversion of a LongArray, and two helpers that throw
 * ArithmeticException. None of them keeps state, and each call works only on its arguments.
 */
package app.core

object Lists {
    @JvmStatic
    fun toLongList(i: Int, vararg os: Any?): Any? {
        when (i % (0x4F9F5F50.toInt() xor KeyState.key())) {
            // Turns the array into a set with SetConversions, then turns that set into a list with
            // ListConversions. Any other reduced selector returns null.
            3 -> return ListConversions.convert(329989, SetConversions.convert(3, os[0] as LongArray) as Set<*>) as List<*>
        }
        return null
    }

    /**
     * Only a Collection reports its size without iterating, so any other iterable yields the
     * default. For example, a plain Iterable with default 10 gives 10.
     */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    @JvmStatic fun <T> of(element: T): List<T> = java.util.Collections.singletonList(element)

    /**
     * asList wraps the array without copying, so later writes to the array show up in the list.
     */
    @JvmStatic fun <T> of(vararg elements: T): List<T> = elements.asList()

    @JvmStatic @JvmName("ofArray") fun <T> of(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    /**
     * Copies into a new ArrayList, so the result does not depend on the argument array.
     */
    @JvmStatic fun <T> mutableListOf(vararg elements: T): MutableList<T> = ArrayList(elements.asList())

    @JvmStatic fun <T> single(element: T): List<T> = java.util.Collections.singletonList(element)

    /**
     * Throws if the list is empty or holds more than one element.
     */
    @JvmStatic fun <T> single(list: List<T>): T = list.single()

    @JvmStatic fun <T> first(list: List<T>): T = list.first()

    /**
     * Stops at the shorter iterable, so the extra elements of the longer one are dropped.
     */
    @JvmStatic fun <T, R> zip(first: Iterable<T>, second: Iterable<R>): List<Pair<T, R>> = first.zip(second)

    /**
     * Sorts in place, and elements the comparator treats as equal keep their order.
     */
    @JvmStatic fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException()

    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException()
}
