/*
 * Supplies NightRangesCard instances through a selector-based dispatch and offers a static helper
 * for small read-only maps. Instance selectors are reduced modulo a key-derived value, and
 * unmatched ones go to the superclass.
 */
package app.core

import java.util.Collections

@KeepMarker4
class ReportsStore(@JvmField val config: ViewHost2): LambdaBase<NightRangesCard>(0), Invoker13<NightRangesCard> {
    override fun dispatch(i: Int, vararg args: Any?): Any? =dispatchLocal(i, *args)

    private fun dispatchLocal(i: Int, vararg args: Any?): Any? = when (val index = i % (0x4f9f5f50 xor KeyState.key())) {
        // Builds a new card around config on every call.
        948 -> NightRangesCard(config)
        else -> super.dispatch(index, *args)
    }

    companion object {
        // Selector 2 builds a read-only map from three key/value pairs
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun staticDispatch(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val firstKey = args[0]
                val firstValue = args[1]
                val secondKey = args[2]
                val secondValue = args[3]
                val thirdKey = args[4]
                val thirdValue = args[5]
                val map = CollectionFactory.create(61394, 3, false) as MutableMap<Any?, Any?>
                // A repeated key overwrites the earlier value, so the map can end up with fewer
                // than three entries.
                map.put(firstKey, firstValue)
                map.put(secondKey, secondValue)
                map.put(thirdKey, thirdValue)
                // Wraps the mutable map as a view rather than copying it.
                Collections.unmodifiableMap(map)
            }
            else -> null
        }
    }
}
