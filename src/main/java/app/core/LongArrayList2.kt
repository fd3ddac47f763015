/*
 * Presents a LongArray as a read-only, random-access list of ULongValue elements. Each public list
 * method calls dispatch with a fixed code, and dispatchList reduces that code modulo a divisor
 * derived from KeyState.key() to pick a case. The cases hand searching, indexed reads and the
 * emptiness check to helper dispatchers, and box values they read into ULongValue. Codes that
 * match no case fall through to ReadOnlyList's dispatch.
 */
package app.core

import java.util.RandomAccess

class LongArrayList2(@JvmField val elements: LongArray) : ReadOnlyList(), RandomAccess {
    private fun dispatchList(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            1 -> {
                elements.size
            }
            2460 -> {
                val o = os[0]
                // An argument that is not a ULongValue can never match, so this search answers -1
                // without calling a helper; cases 1581 and 2245 do the same, answering false and
                // -1.
                if (o is ULongValue) {
                    LongArraySearch.indexOfLong(230222, elements, o.data) as Int
                } else {
                    -1
                }
            }
            1581 -> {
                val o = os[0]
                if (o is ULongValue) {
                    ArrayOps3.containsLong(145815, elements, o.data) as Boolean
                } else {
                    false
                }
            }
            1871 -> {
                val intValue = os[0] as Int
                ULongValue.box(ArrayAccess.longAt(111275, elements, intValue) as Long)
            }
            2292 -> {
                ArrayCheck.check(287778, *arrayOf<Any?>(elements)) as Boolean
            }
            2245 -> {
                val o = os[0]
                if (o is ULongValue) {
                    ChainBuilder.indexOfValue(257088, elements, o.data) as Int
                } else {
                    -1
                }
            }
            else -> {
                super.dispatch(i1, *os)
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchList(i,*os)

    override fun contains(element: ULongValue): Boolean =
        dispatch(62973, element) as Boolean

    override fun get(index: Int): ULongValue =
        dispatch(293483, index) as ULongValue

    override fun indexOf(element: ULongValue): Int =
        dispatch(343738, element) as Int

    override fun isEmpty(): Boolean = dispatch(167283) as Boolean

    override fun lastIndexOf(element: ULongValue): Int =
        dispatch(17808, element) as Int

}
