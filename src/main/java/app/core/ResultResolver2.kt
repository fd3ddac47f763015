/*
 * Looks up a KeyState on a Dispatcher117 by KeyState.key and lets it transform the given
 * Dispatchable92; with no state, or a null transform result, the input is returned unchanged.
 */
package app.core

@KeepMarker4
object ResultResolver2 {
    @JvmStatic fun resolveResult( i: Int, vararg o: Any?) : Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3 -> {
                val a = o[0] as Dispatcher117
                var u = o[1] as Dispatchable92<*>

                ((a.dispatch(179995, KeyState.key) as KeyState?)?.dispatch(219048, u) as Dispatchable92<*>?)?.also { u = it }

                return u
            }
            else -> return null
        }
    }
}
