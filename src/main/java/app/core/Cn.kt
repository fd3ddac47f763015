/*
 * ByteLoader is a Callable that reads a byte array from the session connection's cache for its key
 * and path. Every entry point, including call and dispatch, goes through a private selector that
 * branches on the remainder of its integer argument modulo a divisor computed from KeyState.key().
 * The companion adds a helper that fills a map from a float array, using one operation to make
 * keys and another to make values.
 */
package app.core

import java.util.concurrent.Callable

@Keep
class ByteLoader(
    @JvmField val session: SessionHolder?,
    @JvmField val key: CacheKey?,
    @JvmField val path: String?
) : Callable<ByteArray?> {

    private fun fetchBytes(i: Int, vararg args: Any?): Any? {
        // Only one remainder value does any work; every other selector falls through and yields
        // null.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1503 -> {
                // The connection is dispatched and cache access is checked before the cache
                // lookup. session must be non-null or the !! throws.
                session!!.connection.dispatch(19205)
                val connection = session.connection
                Checks.checkAccess(49885, connection.cache)
                return connection.cache.dispatch(306961, key, path) as ByteArray?
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = fetchBytes(i, *args)

    /**
     * call passes no arguments, and the fetch branch only reads fields, so it relies only on the
     * selector reaching that branch.
     */
    override fun call(): ByteArray? = fetchBytes(89754) as ByteArray?

    companion object {
        @JvmStatic
        fun mapFloatsToMap(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as FloatArray
                    val map = args[1] as MutableMap<Any?, Any?>
                    val keyOp = args[2] as BinaryOp<Any?, Any?, Any?>
                    val valueOp = args[3] as BinaryOp<Any?, Any?, Any?>
                    // The caller's map is changed in place and returned, so an empty array returns
                    // it unchanged. When two values produce equal keys, the later value overwrites
                    // the earlier one.
                    for (value in values) {
                        map[keyOp.dispatch(200822, value)] =
                            valueOp.dispatch(208496, value)
                    }
                    return map
                }
            }
            return null
        }
    }
}
