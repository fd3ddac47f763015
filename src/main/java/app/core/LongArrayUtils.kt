package app.core

import java.util.Arrays

@Retained
object LongArrayUtils {

    /** Returns [array] itself when it is empty, otherwise a copy that is handed to [LongArrays] first. */
    @JvmStatic
    fun copyDispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                var array = args[0] as LongArray
                if (array.isNotEmpty()) {
                    array = Arrays.copyOf(array, array.size)
                    LongArrays.staticDispatch(299288, array)
                }
                array
            }
            else -> null
        }
    }
}
