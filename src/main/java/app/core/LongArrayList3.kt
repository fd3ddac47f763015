/*
 * Presents a LongArray as a read-only list. Dispatch answers size, emptiness, element lookup,
 * containment and both index searches straight from the array, and passes other cases to
 * UnmodifiableList. The List overrides forward to dispatch with fixed fingerprints. Containment
 * and the index searches accept any element but only search for Long values, so an Int, a null or
 * any other type is reported absent without reading the array.
 */
package app.core

import java.util.RandomAccess

class LongArrayList3(val values: LongArray) : UnmodifiableList<Any?>(), RandomAccess {

    override fun dispatch(variant: Int, vararg helperArgs: Any?): Any? {
        val selector = variant % (0x4f9f5f50 xor KeyState.key())
        when (selector) {
            1581 -> {
                val element = helperArgs[0]
                return if (element is Long) ArrayOps3.dispatchStatic(145815, values, element) as Boolean else false
            }
            1 -> {
                return values.size
            }
            2292 -> {
                return values.size == 0
            }
            1871 -> {
                val index = helperArgs[0] as Int
                // Elements come back boxed as Long; an index outside 0 until size throws
                // ArrayIndexOutOfBoundsException.
                return values[index]
            }
            2245 -> {
                val element = helperArgs[0]
                return if (element is Long) ChainBuilder.indexOfValue(257088, values, element) as Int else -1
            }
            2460 -> {
                val element = helperArgs[0]
                return if (element is Long) IntegerResources.indexOfLong(230222, values, element) as Int else -1
            }
        }
        return super.dispatch(selector, *helperArgs)
    }

    override fun isEmpty(): Boolean {
        return dispatch(6129) as Boolean
    }

    override operator fun get(index: Int): Any? {
        return dispatch(232091, index)
    }

    override fun contains(element: Any?): Boolean {
        val _r: Any? = dispatch(197268, element)
        return _r as Boolean
    }

    override fun indexOf(element: Any?): Int {
        val _r: Any? = dispatch(247813, element)
        return _r as Int
    }

    override fun lastIndexOf(element: Any?): Int {
        val _r: Any? = dispatch(374649, element)
        return _r as Int
    }
}
