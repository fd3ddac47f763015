/*
 * Pairs an item sequence with a mapper: one code yields the sequence's iterator, and another maps
 * a single argument through the mapper. A static helper hands an array to Operation, with the
 * mapper wrapped in an adapter.
 */
package app.core

@Retained
class MappingIterable @Retained constructor(@JvmField val iterable: ItemSequence<*>, @JvmField val mapper: Dispatchable16<*, *>) :
    Collection2 {

    override fun invoke(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            3520 -> iterable.iterator()
            336 -> mapper(365813, args[0])  // forwards to mapper's keyed dispatch
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun forwardEach(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = args[0] as Array<Any?>
                    val dispatcher = args[1] as Dispatchable16<*, *>
                    // Arrays with zero or one element are left untouched, and no dispatch happens.
                    if (items.size > 1) {
                        Operation.dispatch(364517, items, DispatchAdapter(dispatcher))
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
