/*
 * Holds two selector-driven helpers. The instance dispatch builds a CharProgressionBase from two
 * Char bounds and an Int. The static partition splits an array using a predicate. Both reduce the
 * selector modulo a value derived from KeyState.key() and return null for unmatched cases.
 */
package app.core

@KeepMarker4
class ListPartitioner2 private constructor() {

    fun dispatch(i: Int, vararg param: Any?): Any? = newCharRange(i, *param)


    private fun newCharRange(i: Int, vararg param: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            0x1 -> return CharProgressionBase(param[0] as Char, param[1] as Char, param[2] as Int)

        }
        return null
    }

    companion object {

        @JvmStatic
        fun partitionByPredicate(i: Int, vararg param: Any?) : Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                0x4 -> {
                    // Splits the array into the elements the predicate accepts and the rest.
                    val array = param[0] as Array<*>
                    val predicate = param[1] as Dispatchable16<Any?, Any?>
                    val first = ArrayList<Any?>()
                    val second = ArrayList<Any?>()
                    for (element in array) {
                        // Elements are tested once each in array order, so both lists keep their
                        // original relative order. A null or non-Boolean predicate result throws
                        // ClassCastException.
                        if (predicate.dispatch(0xd6e8, element) as Boolean)
                            first.add(element)
                        else
                            second.add(element)
                    }
                    return Pair(first, second)
                }

            }
            return null
        }
    }
}
