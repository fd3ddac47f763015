/*
 * Observes a value and, on its observeCase branch, forwards the value's key to menuHost, then
 * checks the menu item at the index held in the value's length field. onChanged and dispatch both
 * route through observeCase, whose branch is chosen by the code modulo a divisor derived from
 * DispatchSeed. The companion's findMaxDouble needs no instance: it picks the DoubleArray element
 * with the greatest key, where each key comes from the supplied dispatchable.
 */
package app.core

import androidx.lifecycle.Observer

@Keep2
class MenuItemChecker<T>(
    @JvmField val menuHost: ActivityHolder
) : Observer<Any?> {

    companion object {
        // Returns the element whose selected key is the largest, or null for an empty array
        @JvmStatic
        fun findMaxDouble(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val data = args[0] as DoubleArray
                    val op = args[1] as Dispatchable16<*, *>
                    return if (data.isEmpty()) null else {
                        var key = data[0]
                        val last = DoubleArrays.lastIndex(data)
                        // A single-element array skips the key lookup and returns that element
                        // directly.
                        if (last != 0) {
                            @Suppress("UNCHECKED_CAST")
                            var comp = op.dispatch(166289, key) as Comparable<Any?>
                            for (i in 1..last) {
                                val candidate = data[i]
                                @Suppress("UNCHECKED_CAST")
                                val candKey = op.dispatch(377324, candidate) as Comparable<Any?>
                                // The swap needs a strictly greater key, so ties keep the earlier
                                // element; for keys [2, 5, 5] the element at index 1 is returned.
                                if (comp.compareTo(candKey) < 0) { key = candidate; comp = candKey }
                            }
                        }
                        key
                    }
                }
            }
            return null
        }
    }

    override fun onChanged(value: Any?) {
        observeCase(263639, value)
    }

    private fun observeCase(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            2723 -> {
                val position = args[0] as BufferSpec
                menuHost.dispatch(351577, position.key)
                val menu = menuHost.menuBinding?.menu
                // For a 4-item menu this gives 3, so only indices 0 to 3 pass; an empty menu gives
                // -1 and rejects every index, while a missing menu gives 0 but the null-safe chain
                // below then does nothing.
                val lastPosition = if (menu != null) menu.size() - 1 else 0
                val index = position.length
                if (index >= 0 && lastPosition >= index) {
                    menuHost.menuBinding?.menu?.getItem(position.length)?.isChecked = true
                }
                return null
            }
        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return observeCase(code, *args)
    }

}
