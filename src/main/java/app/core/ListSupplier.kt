/*
 * Supplies a fixed list of Holder values for the matching code and defers every other code to
 * LambdaBase. Its companion applies a TextPattern to a CharSequence with an optional string, and
 * turns a ShortArray into a reversed mutable list.
 */
package app.core

@Retained
class ListSupplier(@JvmField val data: List<Holder>) : LambdaBase<List<Holder>>(0),
    ValueProvider<List<Holder>> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor SeedSource.seed())
        return when (i1) {
            948 -> data
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedSource.seed())) {
                2 -> {
                    val sequence = os[0] as CharSequence
                    return (os[1] as TextPattern).dispatch(72913, sequence, os[2] as String?) as String?
                }
                3 -> {
                    val values = os[0] as ShortArray
                    // When the check reports true, the shared EmptyListHolder instance is returned
                    // instead of a new list.
                    if (ShortArrayChecks.invokeStatic(145808, values) as Boolean) {
                        return EmptyListHolder.instance
                    }
                    // Reversing works on the list returned by toMutableList, so [1, 2, 3] comes
                    // back as [3, 2, 1].
                    val list = CollectionUtils.toMutableList(ShortArrays.asList(values))
                    CollectionUtils.reverse(list)
                    return list
                }
                else -> return null
            }
        }
    }
}
