/*
 * Groups a LongArray by a key computed for each element and returns a map from each key to the
 * elements that produced it.
 */
package app.core

import java.util.ArrayList
import java.util.LinkedHashMap

@KeepClass
open class LongGrouper {

    companion object {

        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                1 -> {
                    val src = os[0] as LongArray
                    val f = os[1] as Dispatchable16<*, *>
                    // LinkedHashMap keeps keys in the order each is first seen, and each list
                    // keeps source order. With a key of value % 2, [1, 2, 3] gives {1=[1, 3],
                    // 0=[2]}, and an empty array gives an empty map.
                    val mb: MutableMap<Any?, MutableList<Long>> = LinkedHashMap()

                    src.forEach { element ->
                        val key = f.dispatch(93386, element)
                        val list: MutableList<Long> = mb.getOrPut(key) { ArrayList() }

                        list += element
                    }
                    mb
                }
                else -> null
            }
        }
    }

}
