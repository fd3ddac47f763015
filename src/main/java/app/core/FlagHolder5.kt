/*
 * Writes a Boolean argument into the global FlagStore.enabled switch in one case; every case
 * returns null.
 */
package app.core

@KeepMarker4
object FlagHolder5 {
    @JvmStatic fun setFlag( i: Int, vararg o: Any?) : Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3 -> {
                FlagStore.enabled = o[0] as Boolean
                return null
            }
            else -> return null
        }
    }
}
