/*
 * Maps each element of a BooleanArray to an Iterable through the mapper and passes that Iterable,
 * together with one new ArrayList shared by all elements, to ListUtils.listOp; the list is
 * returned.
 */
package app.core

import java.util.ArrayList

open class BooleanMapper {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun mapBooleans(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.dispatchSeed())) {
            2 -> {
                val source = os[0] as BooleanArray
                val mapper = os[1] as Dispatchable16<Boolean, Any?>
                val destination = ArrayList<Any?>()
                // Elements are handled in array order, and the Boolean that listOp returns is cast
                // and then discarded; an empty array returns an empty list.
                for (element in source) {
                    (ListUtils.listOp(
                        57559, destination, mapper.dispatch(16646, element) as Iterable<*>
                    ) as Boolean)
                }
                destination
            }
            else -> null
        }
    }
}
