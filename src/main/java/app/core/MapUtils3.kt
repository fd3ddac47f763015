/*
 * Fills a caller-given map from an array, visiting elements in array order and keying each by what
 * the selector returns, then returns that same map.
 */
package app.core

open class MapUtils3 {

    companion object {
        // Puts each element into the map under the key the selector gives for it.
        @JvmStatic
        fun associateDispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor Constants3.key())) {
                1 -> {
                    val items = args[0] as Array<*>
                    @Suppress("UNCHECKED_CAST")
                    val dest = args[1] as MutableMap<Any?, Any?>
                    val selector = args[2] as Dispatchable16<*, *>
                    val length = items.size
                    var index = 0
                    while (index < length) {
                        val element = items[index]
                        // A later element with an equal key overwrites the earlier one, so for [a,
                        // b] both keyed k the map ends with k mapped to b.
                        dest.put(selector.dispatch(315932, element), element)
                        index++
                    }
                    return dest
                }
                else -> return null
            }
        }
    }
}
