/*
 * Loads one page of items. Its dispatch asks the item query in the source's context store for a
 * list built from filter, sorter, callback, page size and request. That list is then passed
 * through ListFactory before being returned. Any other code goes to LambdaBase's dispatch. A
 * companion function combines two float arrays element by element with a supplied operation.
 */
package app.core

@Keep2
class ItemListLoader(
    @JvmField val pageSize: Int,
    @JvmField val request: TagKey2?,
    @JvmField val source: ScopeResolver?,
    @JvmField val filter: AbstractSpec?,
    @JvmField val sorter: Element2?,
    @JvmField val callback: Mode4?,
    @JvmField val scope: ExtendedTarget?,
) : LambdaBase<List<Item6>>(0), ResultSource {

    private fun loaderOp(code: Int, vararg args: Any?): Any? {
        // The reduced code, not the raw one, is what the parent dispatch receives.
        val op = code % (0x4f9f5f50 xor DispatchKey.value())
        when (op) {
            948 -> {
                // source must be non-null here; a null source throws NullPointerException before
                // any query runs.
                val query = source!!.context.store.itemQuery
                val list = query.dispatch(
                    342944,
                    filter, sorter, callback, pageSize, request
                ) as List<*>
                return ListFactory.call(329989, list) as List<*>
            }
            else -> return super<LambdaBase>.dispatch(op, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return loaderOp(code, *args)
    }

    companion object {
        // Combines two float arrays pairwise up to the shorter length.
        @JvmStatic
        fun floatOps(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val first = args[0] as FloatArray
                    val second = args[1] as FloatArray
                    val op = args[2] as BinaryOp<Any?, Any?, Any?>
                    // The output length is the shorter array's size, so extra values in the longer
                    // one are ignored. For example, sizes 3 and 5 give a list of 3, and an empty
                    // array gives an empty list.
                    val min = Math.min(first.size, second.size)
                    val list = ArrayList<Any?>(min)
                    var i = 0
                    while (i < min) {
                        list.add(op.invoke(first[i], second[i]))
                        i = IntMath.add(i, 1)
                    }
                    return list
                }
                else -> return null
            }
        }
    }

}
