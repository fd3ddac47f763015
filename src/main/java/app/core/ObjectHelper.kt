package app.core

/** Object helpers reached by code: 6 is the hash of the values in the array it is handed. */
@KeepMarker4
object ObjectHelper {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            6 -> java.util.Arrays.hashCode(args[0] as Array<*>)
            else -> null
        }
    }
}
