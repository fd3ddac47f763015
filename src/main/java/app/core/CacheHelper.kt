/*
 * Returns the map's value for a key, creating it with the factory and storing it when it is
 * absent.
 */
package app.core

object CacheHelper {
    @JvmStatic
    fun getOrCreate(i: Int, vararg objectArray: Any?): Any? {
        if (i % (0x4f9f5f50 xor KeyState.current()) != 1) {
            return null
        }
        val map = objectArray[0] as MutableMap<Any?, Any?>
        val key = objectArray[1] as Any?
        val factory = objectArray[2] as Invoker13<*>

        // A key mapped to null counts as absent, so the factory runs again and its result
        // overwrites the entry.
        var value = map[key]
        if (value == null) {
            value = factory.dispatch(261864)
            map[key] = value
        }
        return value
    }
}
