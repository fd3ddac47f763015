package app.core

/**
 * Array conversions that callers reach by a code: here the array's elements as a mutable set in
 * their order (IntentHolderAction's LongArray, case 3; ResumableCoroutine2's FloatArray, case 2),
 * which the callers then extend by another iterable; and a collection's elements as an array, a new
 * one (case 6) or the one given when it is long enough, a null after the last element (case 4).
 */
@KeepMarker4
object ArrayConversions {
    @JvmStatic
    fun staticDispatch(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> (args[0] as LongArray).toMutableSet()
            else -> null
        }

    @JvmStatic
    fun call(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as FloatArray).toMutableSet()
            4 -> {
                val collection = args[0] as Collection<*>
                var array = args[1] as Array<Any?>
                if (array.size < collection.size) {
                    @Suppress("UNCHECKED_CAST")
                    array = java.lang.reflect.Array.newInstance(array.javaClass.componentType, collection.size) as Array<Any?>
                }
                var index = 0
                for (element in collection) array[index++] = element
                if (index < array.size) array[index] = null
                array
            }
            6 -> {
                val collection = args[0] as Collection<*>
                val array = arrayOfNulls<Any?>(collection.size)
                var index = 0
                for (element in collection) array[index++] = element
                array
            }
            else -> null
        }
}
