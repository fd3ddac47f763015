/*
 * Builds a list of ConfigHolder5, one per ExtendedTarget taken from the source's descriptor and in
 * the same order. One selector branch builds the list, another re-enters dispatch, and any other
 * selector goes to the base class.
 */
package app.core

@Keep
class ItemListHolder2(val source: MemberSource.ClassDescriptor) : LambdaBase<List<ConfigHolder5>>(0),
    Invoker {
    override fun dispatch(seedLoc: Int, vararg data: Any?): Any? {
        val reduced = seedLoc % (0x4f9f5f50 xor RandomSeeds.seed())
        var result: Any?
        when (reduced) {
            948 -> result = dispatch(76741) as List<ConfigHolder5>
            1 -> {
                val items = source.descriptor.dispatch(145552) as List<ExtendedTarget>
                val mapped = ArrayList<ConfigHolder5>(ListUtils.sizeOrDefault(items, 10))
                for (item in items) {
                    mapped.add(ConfigHolder5(item))
                }
                result = mapped
            }
            else -> return super.dispatch(reduced, *data)
        }
        return result
    }

}
