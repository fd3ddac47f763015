/*
 * Builds a ServiceClient from untyped options. It also has a generic helper that returns the
 * largest element of an iterable.
 */
package app.core

import android.content.Context
import android.os.Looper

class ClientFactory : ClientBuilder<ServiceClient, ClientOptions>() {
    override fun buildClient(context: Context?, looper: Looper?, settings: ClientSettings?, options: Any?, callbacks: ConfigDispatchable?, failedListener: Dispatcher4?): ServiceClient {
        // A null options value falls back to ClientOptions.DEFAULT, while a non-null value of
        // another type makes this cast throw.
        val clientOptions = options as ClientOptions?
        return ServiceClient(context, looper, true, settings, clientOptions ?: ClientOptions.DEFAULT, callbacks, failedListener)
    }

    companion object {
        @JvmStatic
        fun <T : Comparable<T>> findLargest(values: Iterable<T>): T? {
            val iterator = values.iterator()
            // An empty iterable has no largest element, so the result is null.
            if (!iterator.hasNext()) {
                return null
            }
            var largest = iterator.next()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // The strict comparison keeps the first of equal maxima, so for [3, 5, 5] the
                // first 5 stays.
                if (largest < next) {
                    largest = next
                }
            }
            return largest
        }
    }
}
