/*
 * Dispatches two operations by keyed remainder. Branch 4 hands two throwables to Platform.instance
 * and returns null. Branch 5 copies every entry of the first map into the second map and returns
 * that second map.
 */
package app.core

class MapUtils2 private constructor() : ThrowableHandler() {
    companion object {
        // Operation codes are reduced by a runtime key before dispatching.
        @JvmStatic
        fun handleMapOp(i: Int, vararg objArr: Any?): Any? {
            var map: MutableMap<Any?, Any?>? = null
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val th = objArr[0] as Throwable
                    val th2 = objArr[1] as Throwable
                    Platform.instance.dispatch(349168, th, th2)
                }
                5 -> {
                    val map1 = objArr[0] as Map<Any?, Any?>
                    map = objArr[1] as MutableMap<Any?, Any?>
                    // Entries already in the target are overwritten by source entries with equal
                    // keys, and the source map is left unchanged.
                    map.putAll(map1)
                }
                else -> return null
            }
            return map
        }
    }
}
