/*
 * Implements a get-or-create lookup on a ConcurrentMap behind a static dispatch selector, using a
 * ValueFactory for missing keys. The instance dispatch instead forwards a single selector to
 * Fuzz38's static dispatch with one Int argument.
 */
package app.core

import java.util.concurrent.ConcurrentMap

@KeepMarker4
class ConcurrentMapCache : Dispatcher147<Fuzz38> {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
            844 -> {
                return Fuzz38.staticDispatch(3, args[0] as Int) as Fuzz38
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val map = args[0] as ConcurrentMap<Any?, Any?>
                    val key = args[1]
                    val factory = args[2] as ValueFactory

                    // Returns the cached value, creating it through the factory when absent
                    var value = map[key]
                    if (value == null) {
                        value = factory.dispatch(12459)
                        // If two callers miss at once, both may build a value, but putIfAbsent
                        // keeps the first stored one and the other caller returns it.
                        val existing = map.putIfAbsent(key, value)
                        if (existing != null) {
                            value = existing
                        }
                    }
                    return value
                }
                else -> return null
            }
        }
    }

}
