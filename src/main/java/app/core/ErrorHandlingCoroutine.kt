/*
 * Converts an error into a value: a throwable the predicate accepts is replaced by emitting the
 * fallback to the collector, and any other is rethrown; the companion builds default options.
 */
package app.core

import java.util.ArrayList

class ErrorHandlingCoroutine<T>(
    private val predicate: (Throwable) -> Boolean,
    private val fallback: T
) : suspend (ValueCollector<T>, Throwable) -> Unit {

    // Emits the fallback value for accepted errors and rethrows all others
    override suspend fun invoke(collector: ValueCollector<T>, e: Throwable) {
        if (!predicate(e)) {
            throw e
        }
        collector.emit(fallback)
    }

    companion object {
        /**
         * Each call returns new options that are enabled, with a fresh empty item list and a null
         * extra.
         */
        @JvmStatic
        fun createDefaultOptions(): Options =
            DefaultOptionsBuilder()
                .setEnabled(true)
                .setItems(ArrayList())
                .setExtra(null)
                .build()
    }
}
