/*
 * Orders Cell objects by their index field, and its companion groups a ShortArray into a
 * caller-supplied map. compare forwards to dispatch, which forwards to the private compare, whose
 * matching remainder subtracts the two indices.
 */
package app.core

@KeepMarker4
class ShortGrouper : Comparator<Any?> {

    override fun compare(
        o1: Any?,
        o2: Any?
    ): Int {
        return dispatch(
            39933,
            o1,
            o2
        ) as Int
    }

    fun dispatch(
        int: Int,
        vararg p1: Any?
    ): Any? {
        return compare(
            int,
            *p1
        )
    }

    private fun compare(
        int: Int,
        vararg p1: Any?
    ): Any? {
        return when (int % (0x4f9f5f50 xor DispatchSeed.get())) {
            1563 -> {

                val first = p1[0] as Cell

                val second = p1[1] as Cell
                // Index 3 against index 7 gives -4, so the first cell sorts earlier; equal indices
                // give 0.
                first.index - second.index
            }

            else -> null
        }
    }

    companion object {
        fun groupByKey(
            int: Int,
            vararg p1: Any?
        ): Any? {
            return when (int % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {

                    val values = p1[0] as ShortArray

                    @Suppress("UNCHECKED_CAST")
                    val m = p1[1] as MutableMap<Any?, MutableList<Any?>>

                    val keySelector = p1[2] as Dispatchable16<*, *>

                    val valueTransform = p1[3] as Dispatchable16<*, *>
                    for (e in values) {
                        // Each short goes through keySelector for its bucket and through
                        // valueTransform for the stored value. Repeated keys append to the same
                        // list, and the passed map is mutated and returned.
                        m.getOrPut(keySelector.dispatch(154778, e)) { mutableListOf<Any?>() }.add(valueTransform.dispatch(166289, e))
                    }
                    m
                }

                else -> null
            }
        }
    }
}
