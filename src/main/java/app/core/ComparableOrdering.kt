package app.core

import java.util.Collections

/** The natural order of comparable values and its reverse, as comparators. */
object ComparableOrdering {
    @JvmStatic
    fun naturalOrder(): Comparator<Any?> = Comparator { a, b -> (a as Comparable<Any?>).compareTo(b) }

    @JvmStatic
    fun <T> reverseOrder(): Comparator<T> = Collections.reverseOrder<T>()
}
