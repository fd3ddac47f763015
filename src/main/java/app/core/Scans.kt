/*
 * Computes a running fold: the result list starts with the initial value and adds the accumulator
 * after each element. For example, 0 with addition over 1, 2, 3 gives [0, 1, 3, 6].
 */
package app.core

@KeepMarker4
class Scans : Binding {

    companion object {
        @JvmStatic
        fun scanStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val iterable = args[0] as Iterable<*>
                    var accumulator = args[1]
                    val operation = args[2] as BinaryOp<Any?, Any?, Any?>
                    val size = ListUtils.sizeOrDefault(iterable, 9)
                    val list: List<*>
                    // When the size lookup gives 0, the list holds only the initial value and no
                    // element is visited; otherwise the capacity is that size plus one for the
                    // seed.
                    if (size == 0) {
                        list = CollectionOps.listWith(accumulator)
                    } else {
                        val steps = ArrayList<Any?>(size + 1)
                        list = steps
                        steps.add(accumulator)
                        for (element in iterable) {
                            accumulator = operation.invoke(accumulator, element)
                            steps.add(accumulator)
                        }
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
