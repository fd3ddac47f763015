/*
 * Static list and iterable helpers for the collection code. Most forms hand off, under several
 * names, to one Kotlin standard-library call. The dispatch entry takes a code reduced by the
 * key-derived modulus and unpacks its arguments from the vararg array to do a bulk add, a copy
 * into a target, a bulk remove or a join. Both join codes feed the private joinTo, which reads six
 * optional parameters from a fixed slot onward plus a bit mask telling which of them are missing.
 * Code 18 writes into the caller's Appendable and returns it, code 20 builds a fresh string, and
 * codes outside these cases return null.
 */
package app.core

/**
 * List and iterable helpers that the collection code here calls statically: one-element and
 * read-only lists, size hints for a new collection, the count and index overflow errors, and the
 * coded join entry points (code 18 joins into a buffer, code 20 into a new string; the argument
 * after the last parameter is the mask of parameters left at their defaults).
 */
object ListUtils {

    /**
     * The list is fixed at size one, so add, remove and set throw UnsupportedOperationException.
     */
    @JvmStatic fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)
    @JvmStatic fun <T> singleton(element: T): List<T> = singletonList(element)
    @JvmStatic fun <T> singletonOf(element: T): List<T> = singletonList(element)
    @JvmStatic fun <T> singleList(element: T): List<T> = singletonList(element)
    @JvmStatic fun <T> listOfSingle(element: T): List<T> = singletonList(element)
    @JvmStatic fun <T> wrap(element: T): List<T> = singletonList(element)

    /**
     * No elements gives the shared empty list; otherwise the result is a fixed-size view over the
     * vararg array, so setting an item writes through to that array.
     */
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = if (elements.isEmpty()) emptyList() else elements.asList()
    @JvmStatic fun <T> of(vararg elements: T): List<T> = listOf(*elements)
    @JvmStatic fun <T> fromArray(elements: Array<out T>): List<T> = listOf(*elements)
    @JvmStatic fun <T> asList(elements: Array<out T>): List<T> = elements.asList()
    /**
     * Unlike asList above, this copies, so later writes to the array do not show in the list.
     */
    @JvmStatic fun <T> toList(elements: Array<out T>): List<T> = elements.toList()
    /**
     * The new ArrayList copies the elements and can grow, so callers may add to it.
     */
    @JvmStatic fun <T> arrayListOf(vararg elements: T): ArrayList<T> = ArrayList(elements.asList())
    @JvmStatic fun <T> newArrayList(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

    /** The size of [iterable] when it is a collection, else [default]: the capacity for a copy. */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = sizeOrDefault(iterable, default)
    @JvmStatic fun capacity(iterable: Iterable<*>, default: Int): Int = sizeOrDefault(iterable, default)
    @JvmStatic fun sizeHint(iterable: Iterable<*>, default: Int): Int = sizeOrDefault(iterable, default)
    @JvmStatic fun size(iterable: Iterable<*>, default: Int): Int = sizeOrDefault(iterable, default)

    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException()
    @JvmStatic fun onCountOverflow(): Nothing = throwCountOverflow()
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException()
    @JvmStatic fun onIndexOverflow(): Nothing = throwIndexOverflow()
    @JvmStatic fun indexOverflow(): Nothing = throwIndexOverflow()

    /**
     * An empty list gives -1, so a loop from 0 up to this index runs no times.
     */
    @JvmStatic fun lastIndex(list: List<*>): Int = list.size - 1

    /** [list] itself, or a smaller read-only list when it holds none or one element. */
    @JvmStatic fun <T> optimizeReadOnly(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> singletonList(list[0])
        else -> list
    }

    /**
     * Always a fresh mutable copy, even of a list, so the caller may change it without touching
     * the source.
     */
    @JvmStatic fun <T> toListCopy(iterable: Iterable<T>): List<T> = iterable.toMutableList()
    @JvmStatic fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.toSet()
    /**
     * Throws when the iterable is empty or holds more than one element; onlyElement below returns
     * null in both cases instead.
     */
    @JvmStatic fun <T> single(iterable: Iterable<T>): T = iterable.single()
    @JvmStatic fun <T> onlyElement(iterable: Iterable<T>): T? = iterable.singleOrNull()
    @JvmStatic fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> firstItem(iterable: Iterable<T>): T? = iterable.firstOrNull()
    @JvmStatic fun <T> last(iterable: Iterable<T>): T = iterable.last()
    /**
     * Removes and returns the head; on an empty list removeAt throws IndexOutOfBoundsException,
     * and on an ArrayList each call shifts the rest down.
     */
    @JvmStatic fun <T> takeFirst(list: MutableList<T>): T = list.removeAt(0)
    @JvmStatic fun <T> reversed(iterable: Iterable<T>): List<T> = iterable.reversed()
    /**
     * A negative count throws IllegalArgumentException, and a count past the size gives an empty
     * list.
     */
    @JvmStatic fun <T> dropFirst(iterable: Iterable<T>, count: Int): List<T> = iterable.drop(count)
    @JvmStatic fun contains(iterable: Iterable<*>, element: Any?): Boolean = iterable.contains(element)
    @JvmStatic fun <T> addAll(collection: MutableCollection<in T>, elements: Array<out T>): Boolean = collection.addAll(elements)
    @JvmStatic fun <T : Comparable<T>> sort(list: MutableList<T>) = list.sort()
    @JvmStatic fun <T : Comparable<T>> sortInPlace(list: MutableList<T>) = list.sort()

    /**
     * The code is reduced by the key-derived modulus before the match, so any code with the same
     * remainder picks the same case.
     */
    @JvmStatic fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        4 -> @Suppress("UNCHECKED_CAST") (args[0] as MutableCollection<Any?>).addAll(args[1] as Iterable<Any?>)
        // Copies each element of args[0] into the collection args[1] one by one and returns that
        // target collection, not a Boolean.
        8 -> @Suppress("UNCHECKED_CAST") (args[1] as MutableCollection<Any?>).also { for (item in args[0] as Iterable<Any?>) it.add(item) }
        14 -> @Suppress("UNCHECKED_CAST") (args[0] as MutableCollection<Any?>).removeAll(args[1] as Iterable<Any?>)
        // Slots 2 to 7 hold the separator through the transform, and slot 8 holds the mask.
        18 -> joinTo(args[0] as Iterable<*>, args[1] as Appendable, args, 2, args[8] as Int shr 1)
        // Here the six parameters sit in slots 1 to 6 and the mask in slot 7; the buffer is new,
        // so the result is the joined string alone.
        20 -> joinTo(args[0] as Iterable<*>, StringBuilder(), args, 1, args[7] as Int).toString()
        else -> null
    }
    @JvmStatic fun dispatchStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun join(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun joinTo(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
    @JvmStatic fun listOp(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    /**
     * Appends [items] to [buffer]: separator, prefix, postfix, limit, truncation and transform are
     * read from [args] at [from] on, each left at its default where [defaults] has its bit set.
     */
    private fun <A : Appendable> joinTo(items: Iterable<*>, buffer: A, args: Array<out Any?>, from: Int, defaults: Int): A {
        // A clear bit means the caller passed that parameter; for example, a mask of 1 leaves only
        // the separator at its default of ", ".
        fun given(i: Int) = defaults and (1 shl i) == 0
        val separator = if (given(0)) args[from] as CharSequence else ", "
        val prefix = if (given(1)) args[from + 1] as CharSequence else ""
        val postfix = if (given(2)) args[from + 2] as CharSequence else ""
        // A negative limit, which is the default, means no limit.
        val limit = if (given(3)) args[from + 3] as Int else -1
        val truncated = if (given(4)) args[from + 4] as CharSequence else "..."
        val transform = if (given(5)) args[from + 5] as Dispatchable16<*, *>? else null
        buffer.append(prefix)
        var count = 0
        for (element in items) {
            // The counter rises before the limit test, so the separator goes in before the break.
            // With three items and limit 2 the output is "a, b, ...", and with limit 0 it is just
            // "...".
            if (++count > 1) buffer.append(separator)
            if (limit >= 0 && count > limit) break
            when {
                // The transform's result is appended as text in place of the element. With no
                // transform, text and chars are appended directly, and a null element becomes
                // "null" by the Appendable rule.
                transform != null -> buffer.append(transform.dispatch(1298, element) as CharSequence?)
                element is CharSequence? -> buffer.append(element)
                element is Char -> buffer.append(element)
                else -> buffer.append(element.toString())
            }
        }
        // Count is above the limit only when the loop stopped early, so a list exactly at the
        // limit gets no truncation mark.
        if (limit >= 0 && count > limit) buffer.append(truncated)
        buffer.append(postfix)
        return buffer
    }
}
