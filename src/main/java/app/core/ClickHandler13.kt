/*
 * Forwards clicks on a view to the host card's view model, and offers a static helper that builds
 * a map from an array of key/value entries. Both onClick and handleCall go through dispatchCall,
 * which picks its branch from the remainder of the selector modulo a divisor derived from
 * KeyState.key().
 */
package app.core

import android.view.View

@KeepMarker4
class ClickHandler13(@JvmField val host: SharingCodeCard) : View.OnClickListener {

    private fun dispatchCall(arg1: Int, vararg args: Any?): Any? {
        // Only remainder 2731 does any work: it fetches the host's view model and calls into it.
        // Every other remainder returns null with no side effect.
        return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
            2731 -> {
                (SharingCodeCard.accessViewModel(103607, host) as SharingCodeViewModel).handleCall(237900)
                null
            }
            else -> null
        }
    }

    fun handleCall(arg1: Int, vararg args: Any?): Any? {
        return dispatchCall(arg1, *args)
    }

    override fun onClick(v: View) {
        dispatchCall(186907, v)
    }

    companion object {
        /**
         * Builds a map from the given key/value entries.
         */
        @JvmStatic
        fun toMap(arg1: Int, vararg args: Any?): Any? {
            return when (arg1 % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // args[0] must be an Array<KeyValue>, or this cast throws a
                    // ClassCastException. The map is created with the entry count as its capacity.
                    val pairs = args[0] as Array<KeyValue>
                    val map: MutableMap<Any?, Any?> = CompactMap<Any?, Any?>(pairs.size)
                    val length = pairs.size
                    var index = 0
                    while (index < length) {
                        val pair = pairs[index]
                        map.put(pair.key, pair.value)
                        index = IntAdd.of(index, 1)
                    }
                    map
                }
                else -> null
            }
        }
    }
}
