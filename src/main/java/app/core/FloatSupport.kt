/*
 * Two unrelated helpers chosen by reduced call id: one returns the trailing run of a short array
 * that a predicate accepts, the other finds the smallest float in a sequence.
 */
package app.core

object FloatSupport {

    @JvmStatic
    fun select(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor HashKey.value())) {
            2 -> {
                val shorts = args[0] as ShortArray
                val predicate = args[1] as Dispatchable16<*, *>
                var index = ArrayIndices.call(287809, shorts) as Int
                // Walks backward; at the first rejected element the slice after it is returned, so
                // [1, 5, 6] with predicate > 2 stops at index 0 and returns the slice from index
                // 1.
                while (index >= 0) {
                    val element = ShortArrayAccess.read(291614, shorts, index) as Short
                    if (!(predicate.dispatch(78038, CheckboxItem3.box(element)) as Boolean)) {
                        return ShortLists.slice(291614, shorts, Arith.sum(index, 1)) as List<*>
                    }
                    index--
                }
                // Reached only when no element is rejected, which includes an empty array.
                result = EmptyListHolder.instance
            }
            3 -> {
                val values = args[0] as ValueSequence
                val iterator = values.iterator()
                if (!iterator.hasNext()) return null
                var min = (iterator.next() as Number).toFloat()
                // A NaN element wins over any other value.
                if (min.isNaN()) return min
                while (iterator.hasNext()) {
                    val next = (iterator.next() as Number).toFloat()
                    if (next.isNaN()) return next
                    if (min > next) min = next
                }
                result = min
            }
            else -> return null
        }
        return result
    }
}
