/*
 * Converts a nullable array or a collection into an array through one selector-driven entry point.
 * Both public helpers forward to convertToArray, which picks a branch by reducing the selector
 * modulo a value derived from KeyState.key() and returns null for any unmatched selector.
 */
package app.core

@KeepMarker4
object ArrayUtils7 {

    @JvmStatic
    fun convertToArray(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        114 -> {
            // A null array becomes a new empty array, and a non-null array is returned unchanged.
            val obj = os[0] as Array<*>?
            obj
                ?: arrayOf<Any?>()
        }
        115 -> {
            var c = os[0] as Collection<Any?>
            c.toTypedArray()
        }
        else -> null
    }

    @JvmStatic
    @KeepMarker4
    fun <T> nullToEmpty(@KeepMarker4 obj: Array<T>?): Array<T> {
        val arg = convertToArray(57669, obj) as Array<T>
        return arg
    }

    @JvmStatic
    @KeepMarker4
    fun <T> toArray(@KeepMarker4 c: Collection<T>): Array<T> {
        val arg = convertToArray(76855, c) as Array<T>
        return arg
    }
}
