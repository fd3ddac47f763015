package app.core

import java.util.Arrays

class ComposedTask<T, V>(
    val upstream: Dispatcher146<T>,
    val selector: (T) -> Boolean,
    val matcher: Function2<V, Dispatchable124<T>, Any?>
) : Dispatcher146<V> {
    override suspend fun launch(collector: ValueCollector<V>) {
        // Starts unset so the first upstream value is always treated as new.
        val lastValue = Box<Any>().also { box ->
            box.value = DelayStates.UNSET
        }
        return upstream.launch(ComposedCollector(collector, lastValue, this))
    }
}

fun copyChars(chars: CharArray, newSize: Int): CharArray {
    return Arrays.copyOf(chars, newSize)
}
