/*
 * Passes each observed change to the fragment's loading indicator, reading a Boolean from the
 * received LiveValue. The companion builds a linked map from key-value entries.
 */
package app.core

import androidx.lifecycle.Observer
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensFragment
import java.util.LinkedHashMap

class ProfileLoadingObserver<T>(@JvmField val fragment: ProfileWalgreensFragment) : Observer<T> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor RuntimeKey.current())) {
            2723 -> {
                val state = args[0] as LiveValue
                fragment.updateLoadingIndicator(state.dispatch(191852) as Boolean)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun onChanged(value: T) {
        // Inside handle the value is cast to LiveValue, so a T of another type fails with
        // ClassCastException when that branch runs; every branch returns null.
        handle(171551, value)
    }

    companion object {
        // Builds an insertion-ordered map sized for the given entries.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toLinkedMap(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor RuntimeKey.current())) {
                2 -> {
                    val entries = args[0] as Array<KeyValue>
                    // Maps.capacityFor picks the initial capacity from the entry count, and
                    // MapWriter then fills the map from the array.
                    val map = LinkedHashMap<Any?, Any?>(Maps.capacityFor(entries.size))
                    MapWriter.dispatchStatic(268593, map, entries)
                    return map
                }
                else -> return null
            }
        }
    }
}
