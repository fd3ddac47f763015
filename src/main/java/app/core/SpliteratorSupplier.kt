/*
 * Supplies an ordered spliterator of unknown size, built from source.iterator() on each get call.
 */
package app.core

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier

@KeepMarker4
class SpliteratorSupplier<T>(val source: ItemSequence<*>) : Supplier<Spliterator<T>> {
    override fun get(): Spliterator<T> {
        val iterator = source.iterator() as Iterator<T>
        return Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED)
    }
}
