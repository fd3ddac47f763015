/*
 * Wraps a delegate resource with a provider entry and a fallback, and on close shuts the entry's
 * provider before the wrapped resource. The companion adds a random pick from a char range and a
 * queue-to-map drain.
 */
package app.core

import java.util.NoSuchElementException
import kotlin.random.Random

@KeepForUnity
internal class ManagedReader @KeepForUnity constructor(
    val source: ProviderEntry,
    val fallback: Dispatchable123,
    delegate: Dispatchable123
) : WrappedResource(delegate) {
    /**
     * The provider is closed first, so if it throws, super.close() is never reached.
     */
    override fun close() {
        source.provider.close()
        super.close()
    }

    companion object {
        fun CharRange.emitRandomChar(): Char {
            val random = Random
            return try {
                // The upper bound is exclusive, hence last.code + 1. An empty range such as
                // 'b'..'a' makes nextInt throw, which is rethrown as NoSuchElementException.
                random.nextInt(first.code, last.code + 1).toChar()
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }

        suspend fun PollableQueue.mapTo<*>(
            dest: MutableMap<Any?,Any?>,
            extractKey: Dispatchable16<*, *>,
            extractValue: Dispatchable16<*, *>
        ): MutableMap<Any?,Any?> {
            // The queue is consumed; it is cancelled with the failure cause, if any, once done
            var cause: Throwable? = null
            try {
                val iterator = iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val key = extractKey(element)
                    val value = extractValue(element)
                    // A later element with an equal key overwrites the earlier value.
                    dest[key] = value
                }
            } catch (e: Throwable) {
                // The cause is recorded before rethrowing so that the finally block passes it to
                // cancelConsumed.
                cause = e
                throw e
            } finally {
                cancelConsumed(cause)
            }
            return dest
        }
    }
}
