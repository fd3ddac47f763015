/*
 * Extends TrendChart with a dispatch table keyed by an operation code: the remainder of the call's
 * code modulo the KeyState key xored with a fixed constant. The main case builds the list of graph
 * band boundaries from the graph's size and its filter kind. Other cases hand out the shared
 * NumberFormatter or check a payload's type. Unmatched codes go to TrendChart.
 */
package app.core

@KeepMarker4
class Dimensions @KeepMarker4 constructor(
    val data: GlucoseGraphView,
    callable: PackageVersionCallable,
    dispatchable: Dispatchable146<Any?, Any?>,
    invocable: GenericInvocable
) : TrendChart(callable, dispatchable, invocable) {
    companion object {
        // Case 17: the largest of three ints.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            val key = KeyState.key()
            return when (i % (key xor 0x4f9f5f50)) {
                // Example: args 4, 9, 2 give an inner max of 9 and an outer max of 9. Non-Int
                // arguments throw ClassCastException, and fewer than three throw an index error.
                17 -> Math.max(args[0] as Int, Math.max(args[1] as Int, args[2] as Int))
                else -> null
            }
        }
    }

    private fun dispatchGet(i: Int, vararg args: Any?): Any? {
        val key = KeyState.key()
        // The reduced op, not i, is what the cases match and what is handed to super.dispatch.
        val op = i % (key xor 0x4f9f5f50)
        return when (op) {
            2 -> {
                // The filter kind is read from the graph on each call and picks which boundary
                // list is built.
                val filterStrength = data.dispatch(49883) as Kind5
                // Any kind other than SCALED or PLAIN throws ParcelException.
                when (filterStrength) {
                    Kind5.SCALED -> {
                        val baseStart = data.graphHeight
                        // The four inner boundaries come from Kind5's converter applied to 6, 10,
                        // 14 and 18. The list then has six entries: graphHeight, those four, then
                        // graphWidth.
                        val start1 = Kind5.dispatchStatic(345334, 6.0) as Int
                        val end1 = Kind5.dispatchStatic(345334, 10.0) as Int
                        val start2 = Kind5.dispatchStatic(345334, 14.0) as Int
                        val end2 = Kind5.dispatchStatic(345334, 18.0) as Int
                        val baseEnd = data.graphWidth
                        ListUtils.toList(arrayOf(baseStart, start1, end1, start2, end2, baseEnd))
                    }

                    Kind5.PLAIN -> {
                        val baseStart = data.graphHeight
                        // The plain kind puts fixed 100, 200 and 300 between graphHeight and
                        // graphWidth, so this list has five entries, one fewer than the scaled
                        // list.
                        val mediumStart = 100
                        val mediumEnd = 200
                        val highStart = 300
                        val baseEnd = data.graphWidth
                        ListUtils.toList(
                            arrayOf(
                                baseStart,
                                mediumStart,
                                mediumEnd,
                                highStart,
                                baseEnd
                            )
                        )
                    }

                    else -> throw ParcelException()
                }
            }

            3 -> NumberFormatter.instance
            9 -> {
                // Only the cast matters here: a non-GraphPayload argument throws
                // ClassCastException, otherwise the result is null.
                args[0] as GraphPayload
                null
            }
            else -> super.dispatch(op, *args)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchGet(i, *args)
    }
}
