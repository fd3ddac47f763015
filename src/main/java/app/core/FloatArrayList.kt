/*
 * Presents a FloatArray as a read-only, random-access list of boxed Floats, holding the passed
 * array itself. Element lookups first check that the argument is a Float, so any other type
 * reports absent or -1. Forward and backward searches are handed to FloatSearch and
 * FloatReverseSearch. Codes not handled here go, after reduction, to UnmodifiableList.dispatch.
 */
package app.core

import java.util.RandomAccess

@KeepMarker4
class FloatArrayList(@JvmField val values: FloatArray) : UnmodifiableList<Any?>(), RandomAccess {

    // Dispatches by operation code; unknown codes go to the parent.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        val o: Any?
        when (i1) {
            1 -> o = this.values.size
            1581 -> {
                val element = os[0]
                val found: Boolean
                // A Double or Int with an equal value still counts as absent, because only a Float
                // passes this check.
                if (element is Float) {
                    val floatValue: Float = element
                    // Any search result of zero or more counts as found.
                    found = (FloatSearch.dispatch(122789, this.values, floatValue) as Int) >= 0
                } else {
                    found = false
                }
                o = found
            }
            1871 -> {
                val index = os[0] as Int
                // An out-of-range index throws from the array access itself.
                o = this.values[index]
            }
            2245 -> {
                val element = os[0]
                val index: Int
                if (element is Float) {
                    val floatValue: Float = element
                    index = FloatSearch.dispatch(122789, this.values, floatValue) as Int
                } else {
                    index = -1
                }
                o = index
            }
            2292 -> o = this.values.size == 0
            2460 -> {
                val element = os[0]
                val index: Int
                if (element is Float) {
                    val floatValue: Float = element
                    index = FloatReverseSearch.dispatch(230223, this.values, floatValue) as Int
                } else {
                    index = -1
                }
                o = index
            }
            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    override fun dispatch(e: Int, vararg a: Any?): Any? = handle(e, *a)

    override fun contains(element: Any?): Boolean = handle(62973, element) as Boolean

    override fun get(index: Int): Any? = handle(17219, index)

    override fun indexOf(element: Any?): Int = handle(167236, element) as Int

    override fun isEmpty(): Boolean = handle(339948) as Boolean

    override fun lastIndexOf(element: Any?): Int = handle(44667, element) as Int
}
