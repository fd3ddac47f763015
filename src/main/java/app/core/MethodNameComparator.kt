/*
 * Orders reflected Method objects by name: compare sends both arguments through handle, which
 * casts them to Method and lets ComparisonSupport compare their names. The companion's
 * filterInstances copies the elements of an iterable that are instances of a given class into a
 * new list, in their original order.
 */
package app.core

import java.lang.reflect.Method

class MethodNameComparator<T> : Comparator<T> {
    private fun handle(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1563 -> {
            val first = os[0] as Method
            val second = os[1] as Method
            ComparisonSupport.compareValues(26862, first.name, second.name) as Int
        }
        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun compare(o1: T, o2: T): Int = handle(51444, o1, o2) as Int

    companion object {
        @JvmStatic
        fun filterInstances(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val source = os[0] as Iterable<*>
                val type = os[1] as Class<*>
                val destination: MutableCollection<Any?> = ArrayList()
                for (element in source) {
                    // isInstance is false for null, so null elements are dropped.
                    if (type.isInstance(element)) {
                        destination.add(element)
                    }
                }
                destination as List<*>
            }
            else -> null
        }
    }
}
