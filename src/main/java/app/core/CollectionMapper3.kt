/*
 * For remainder 1, passes each array element in index order through a Transformer4 (code 28157)
 * and appends each result to the given collection. It returns that same collection, and any other
 * remainder returns null.
 */
package app.core

@Keep2
open class CollectionMapper3 {
    /** 辅助：从 Array 映射添加到 Collection */
    companion object {
        @JvmStatic
        fun mapAndCollect(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                1 -> {
                    // Arguments must come in the order array, collection, transformer, or the
                    // casts throw; an empty array returns the collection unchanged.
                    val array = os[0] as Array<Any?>
                    val collection = os[1] as MutableCollection<Any?>
                    val transform = os[2] as Transformer4<*, *>
                    val length = array.size
                    for (index in 0 until length) {
                        collection.add(transform.dispatch(28157, array[index]))
                    }
                    collection
                }
                else -> null
            }
        }
    }
}
