/*
 * Adapts an AnimatableValue's float to android.util.Property, routing get and set through one
 * index switch. It also offers a static minimum-by-comparator search over a BooleanArray.
 */
package app.core

import android.util.Property
import java.util.Comparator

/**
 * The declared receiver is Any, but get and set cast their argument to AnimatableValue. Any other
 * object makes them throw ClassCastException.
 */
class FloatProperty(type: Class<Float>, name: String): Property<Any, Float>(type, name) {

    // Routes dispatch indices to the property accessors.
    private fun handle(index: Int, vararg args: Any?): Any? {
        // The value stays null on the setter branch, so set's call to handle returns null.
        var value: Float? = null
        when (index % (0x4f9f5f50 xor DispatchKey.value())) {
            3 -> value = (args[0] as AnimatableValue).value
            4 -> {
                val target = args[0]
                val newValue = args[1]
                (target as AnimatableValue).dispatch(322327, newValue as Float)
            }
            else -> return null
        }
        return value
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    /**
     * The large constants passed by get and set only select a branch after the modulo reduction in
     * handle.
     */
    override fun get(obj: Any?): Float? = handle(349170, obj) as Float?

    override fun set(`object`: Any?, value: Float?) {
        handle(287779, `object`, value)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeStatic(index: Int, vararg args: Any?): Any? {
            when (index % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Smallest element by the comparator, or null for an empty array.
                    val values = args[0] as BooleanArray
                    val comparator = args[1] as Comparator<Boolean>
                    // Scanning starts at 1 because element 0 already seeds smallest.
                    var position = 1
                    val result: Boolean?
                    if (values.size == 0) {
                        result = null
                    } else {
                        var smallest = values[0]
                        val lastIndex = ArrayIndices.call(88262, values) as Int
                        if (1 <= lastIndex) {
                            while (true) {
                                val candidate = values[position]
                                // Only a strictly positive comparison replaces smallest, so ties
                                // keep the earliest element. With a comparator that orders false
                                // before true, [true, false] yields false.
                                if (comparator.compare(smallest, candidate) > 0) {
                                    smallest = candidate
                                }
                                // Exiting when position reaches lastIndex means the scan covers
                                // each index from 1 through lastIndex exactly once.
                                if (position == lastIndex) {
                                    break
                                }
                                position += 1
                            }
                        }
                        result = smallest
                    }
                    return result
                }
                else -> return null
            }
        }
    }

}
