package app.core

/**
 * Array helpers in the forms their callers use: last index, list and hash-set copies, a range
 * copy; case 34 of [dispatchStatic] is a ShortArray's last index.
 */
object ArrayUtil {
    @JvmStatic
    fun lastIndex(array: Array<*>): Int = array.size - 1

    @JvmStatic
    fun lastIndex(array: DoubleArray): Int = array.size - 1

    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()

    @JvmStatic
    fun <T> toHashSet(array: Array<out T>): HashSet<T> = array.toHashSet()

    @JvmStatic
    fun copyOfRange(array: FloatArray, fromIndex: Int, toIndex: Int): FloatArray = array.copyOfRange(fromIndex, toIndex)

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        34 -> (args[0] as ShortArray).size - 1
        else -> null
    }
}
