/*
 * Converts an integer index into a ResolvedItem by passing it to ResolvedItem's static dispatcher,
 * which returns null for codes it does not match. The static dispatcher walks a boolean array and
 * an iterable in step. It hands each pair to a mapper and collects the results in order.
 */
package app.core

@Preserved
class ItemResolver : Converter<ResolvedItem> {
    private fun resolve(requestId: Int, vararg args: Any?): Any? {
        when (requestId % (0x4f9f5f50 xor DispatchKey.value())) {
            844 -> {
                val index = args[0] as Int
                return ResolvedItem.dispatchStatic(333822, index) as ResolvedItem?
            }
            else -> return null
        }
    }

    override fun dispatch(requestId: Int, vararg args: Any?): Any? {
        return resolve(requestId, *args)
    }

    companion object {
        // Pairs each flag with the element at the same position and collects the mapper's results.
        @JvmStatic
        fun dispatchStatic(requestId: Int, vararg args: Any?): Any? {
            when (requestId % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val bools = args[0] as BooleanArray
                    val items = args[1] as Iterable<*>
                    val mapper = args[2] as PairMapper
                    val length = bools.size
                    // The initial capacity is the smaller of the items' size hint (default 10) and
                    // the flag count.
                    val capacity = Math.min(ListUtils.sizeOrDefault(items, 10), length)
                    val list = ArrayList<Any?>(capacity)
                    var index = 0
                    for (item in items) {
                        // The walk stops at the shorter input. Example: 2 flags and 3 items give 2
                        // results; extra flags are ignored.
                        if (index >= length) {
                            break
                        }
                        val next = IntAdd.add(index, 1)
                        list.add(mapper.invoke(bools[index], item))
                        index = next
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
