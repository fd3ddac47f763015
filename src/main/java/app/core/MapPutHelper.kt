/*
 * A static dispatch entry that, for one selector case, stores args[2] under key args[1] in the map
 * passed as args[0].
 */
package app.core

@KeepMarker4
open class MapPutHelper {
    companion object {
        @JvmStatic
        fun putInMap(opSelector: Int, vararg args: Any?): Any? {
            when (opSelector % (0x4f9f5f50 xor DispatchSeed.current())) {
                1 -> {
                    args[0].let { it as MutableMap<Any?, Any?> }.set(args[1], args[2])
                    return null
                }
            }
            return null
        }
    }
}
