/*
 * A function object that turns a DispatchTarget into a collection of ConstraintTarget by querying
 * the target with the held provider and Flag.DEFAULT. The companion groups array items into lists
 * by an extracted key.
 */
package app.core

@Keep2
class PagesSupplier(@JvmField val provider: Category) :
    LambdaBase<Collection<ConstraintTarget>>(1),
    Dispatchable16<DispatchTarget, Collection<ConstraintTarget>> {

    companion object {
        @JvmStatic
        fun groupByKey(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            3 -> {
                val items = args[0] as Array<*>
                val keyExtractor = args[1] as Dispatchable16<*, *>
                val valueExtractor = args[2] as Dispatchable16<*, *>
                val result = LinkedHashMap<Any?, MutableList<Any?>>()
                for (item in items) {
                    // Items with equal keys share one list, and keys keep first-seen order. Each
                    // item contributes the value extractor's result, not the item itself.
                    val key = keyExtractor.dispatch(331280, item)
                    var values = result[key]
                    if (values == null) {
                        values = ArrayList()
                        result[key] = values
                    }
                    values.add(valueExtractor.dispatch(216170, item))
                }
                result
            }
            else -> null
        }
    }

    // Dispatch codes are reduced by a runtime key before matching.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(code: Int, vararg args: Any?): Any? = when (val index = code % (0x4f9f5f50 xor DispatchKey.get())) {
        // This branch re-enters dispatch with another code, so it returns a collection only if
        // that code reduces to a handled branch.
        1298 -> dispatch(226384, args[0] as DispatchTarget) as Collection<ConstraintTarget>
        1 -> (args[0] as DispatchTarget).dispatch(234409, provider, Flag.DEFAULT) as Collection<ConstraintTarget>
        else -> super.dispatch(index, *args)
    }
}
