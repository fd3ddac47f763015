/*
 * Wraps a collection as a one-argument callable whose dispatch answers whether its first argument
 * is in that collection, and adds a static helper that fills a map from an int array through two
 * mapper callables. Both methods reduce the selector modulo a value derived from KeyState.key()
 * before choosing a case.
 */
package app.core

@Keep
class CollectionFilter(val items: java.util.Collection<Any?>) :
    LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
    /**
     * Any reduced selector other than the membership case is passed to the base class already
     * reduced, not as the original selector.
     */
    private fun containsItem(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4F9F5F50 xor KeyState.key())
        when (reduced) {
            1298 -> return items.contains(args[0])
        }
        return super.dispatch(reduced, *args)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = containsItem(selector, *args)
    companion object {
        @JvmStatic
        fun fillMap(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4F9F5F50 xor KeyState.key())) {
                2 -> {
                    val ix = args[0] as IntArray
                    val target = args[1] as MutableMap<Any?, Any?>
                    val keyMapper = args[2] as Dispatchable16<*, *>
                    val valueMapper = args[3] as Dispatchable16<*, *>
                    var i = 0
                    while (i < ix.size) {
                        // Both mappers receive the same array element; when two elements map to
                        // the same key, the later element's value overwrites the earlier one.
                        val k: Any? = keyMapper.dispatch(24320, ix[i])
                        val v: Any? = valueMapper.dispatch(108734, ix[i])
                        target[k] = v
                        // Same as i + 1
                        i = (i and 1) + (i or 1)
                    }
                    return target
                }
            }
            return null
        }
    }
}
