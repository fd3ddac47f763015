package app.core

import android.util.SparseArray
import java.util.concurrent.atomic.AtomicIntegerArray

open class IntArrayFactory : TextCodec<AtomicIntegerArray>() {

    private fun buildArray(i: Int, vararg args: Any?): Any? {
        // Dispatch codes are reduced by a runtime key before matching
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (code) {
            6 -> {
                val reader = args[0] as Reader2
                val items = mutableListOf<Int>()
                // Open the array, read ints while values remain, then close it
                reader.invoke(84415)
                while (reader.invoke(176509) as Boolean) {
                    try {
                        items.add(reader.invoke(165003) as Int)
                    } catch (e: NumberFormatException) {
                        throw WrappedException2(e)
                    }
                }
                reader.invoke(188017)
                AtomicIntegerArray(items.size).apply {
                    for (j in items.indices) set(j, items[j])
                }
            }
            8 -> {
                val writer = args[0] as Converter
                val array = args[1] as AtomicIntegerArray
                // Open the array, write each element as a long, then close it
                writer.dispatch(118948)
                for (j in 0 until array.length()) {
                    writer.dispatch(141979, array.get(j).toLong())
                }
                writer.dispatch(337659)
                null
            }
            else -> super.invoke(code, *args)
        }
    }

    override fun invoke(i: Int, vararg args: Any?): Any? = buildArray(i, *args)

    companion object {
        // Returns the stored value, or the factory's result when the key is absent
        @JvmStatic
        fun getOrCreate(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val map = args[0] as SparseArray<*>
                    val key = args[1] as Int
                    val factory = args[2] as Invoker13<*>
                    map.get(key) ?: factory.dispatch(300234)
                }
                else -> null
            }
        }
    }
}
