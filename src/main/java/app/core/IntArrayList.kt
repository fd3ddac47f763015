/*
 * Exposes an IntArray as a read-only, random-access list of IntBox elements. Each public query
 * passes a code, and sometimes the element, to dispatch. Dispatch reduces the code modulo a value
 * derived from KeyState.key() and picks a branch. Size, search, containment, emptiness and element
 * reads each go to a helper that works on the backing array. Any remainder without a branch goes
 * to the superclass dispatch.
 */
package app.core

import java.util.RandomAccess

@Keep2
class IntArrayList(val values: IntArray) :
    UnmodifiableList<IntBox>(),
    RandomAccess {
    override fun contains(element: IntBox): Boolean {
        return dispatch(331563, element) as Boolean
    }

    override fun get(index: Int): IntBox {
        return dispatch(301157, index) as IntBox
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // A branch below runs only when this remainder equals its label, so the result depends on
        // both the code given and the key.
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            1 -> this.values.size
            2245 -> {
                val element = os[0]
                // A value that is not an IntBox cannot be in the list, so the search returns -1
                // without scanning the array.
                if (element is IntBox) {
                    JsonCodec.indexOf(107446, this.values, element.data) as Int
                } else {
                    -1
                }
            }
            2460 -> {
                val element = os[0]
                if (element is IntBox) {
                    ComponentView.indexOf(276270, this.values, element.data) as Int
                } else {
                    -1
                }
            }
            1581 -> {
                val element = os[0]
                if (element is IntBox) {
                    ArrayUtils.contains(260924, this.values, element.data) as Boolean
                } else {
                    // A value that is not an IntBox is reported as absent without consulting the
                    // array.
                    false
                }
            }
            2292 -> ArrayCheck.isEmpty(184181, this.values) as Boolean
            1871 -> {
                val position = os[0] as Int
                // The stored int is read with IntArrays2.getUnsigned and wrapped as a new IntBox.
                IntBox.box(IntArrays2.getUnsigned(this.values, position))
            }
            else -> super.dispatch(index, *os)
        }
    }

    override fun isEmpty(): Boolean {
        return dispatch(343785) as Boolean
    }

    override fun lastIndexOf(element: IntBox): Int {
        return dispatch(347790, element) as Int
    }

    override fun indexOf(element: IntBox): Int {
        return dispatch(328390, element) as Int
    }
}
