package app.core

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier

@KeepMarker4
class SpliteratorSupplier<T>(val source: ItemSequence<*>) : Supplier<Any> {
    override fun get(): Any {
        val iterator = source.iterator()
        return Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED)
    }
}
