/*
 * Fetches a Double on whatever thread runs this task and publishes it through a shared
 * AtomicReference. Under the reference's monitor, it reads a raw config and a registry from
 * source, takes a string from the registry and converts it with the config. The companion adds a
 * map builder keyed by a dispatched function and an emptiness test for long arrays.
 */
package app.core

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

class ValueFetchTask(
    val source: AppMeasurementImpl,
    val result: AtomicReference<Any>,
) : Runnable {

    companion object {
        @JvmStatic
        fun buildKeyedMap(bi: ItemSequence<*>, bk: Dispatchable16<*, *>): Map<Any?, Any?> =
            LinkedHashMap<Any?, Any?>().also { map ->
                for (o1 in bi) {
                    // A repeated key replaces the earlier element, while LinkedHashMap keeps that
                    // key at its first insertion position.
                    map[bk.dispatch(281399, o1)] = o1
                }
            }

        @JvmStatic
        fun hasElements(ls: LongArray): Boolean = XorOps.flip(if (ls.size == 0) 1 else 0, 1) != 0
    }

    fun fetchDoubleValue() {
        // Holding result's lock is required for notify, which would otherwise throw
        // IllegalMonitorStateException. Because notify runs in finally, a waiter wakes even when a
        // step throws and result stays unset.
        synchronized(result) {
            try {
                val raw = source.invoke(345372) as RawConfig
                val registry = source.invoke(345339) as Registry3
                val rawValue = registry.dispatch(111274) as String
                val value = raw.dispatch(118953, rawValue, Constants3.L) as Double
                result.set(value)
            } finally {
                // Wakes a thread waiting for the value
                (result as java.lang.Object).notify()
            }
        }
    }

    override fun run() = fetchDoubleValue()
}
