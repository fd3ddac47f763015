/*
 * Small set helpers that return shared empty or singleton sets for tiny inputs and build
 * insertion-ordered LinkedHashSets for unions.
 */
package app.core

import android.content.Context
import java.util.Collections
import java.util.LinkedHashSet

fun <T> set(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else emptySet()

fun <T> Set<T>.copyToSet(): Set<T> {
    // Two or more elements return the receiver itself, not a copy.
    return when (size) {
        0 -> emptySet()
        1 -> setOf(iterator().next())
        else -> this
    }
}

fun <T> setOf(element: T): Set<T>
    = Collections.singleton(element)

operator fun <T> Set<T>.plus(iterable: Iterable<T>): Set<T> {
    // For a set of 3 plus a list of 2, capacity is sized from 5. An iterable that is not a
    // Collection sizes from 6, double the set.
    val count = (iterable as? Collection<*>)?.size
    val result = LinkedHashSet<T>(mapCapacity(if (count != null) size + count else size * 2))
    result.addAll(this)
    result.addAll(iterable)
    return result
}

operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

fun createContextBinding(context: Context, source: Any?): ContextBinding =
    ContextBinding(context, source as BindingSource?)
