/*
 * Wraps an object array as an ElementSequence whose iterator comes from id-selected dispatch into
 * ArrayIterators, and its companion returns a CharArray's last char or null.
 */
package app.core

class ArrayIterable(@JvmField val elements: Array<Any?>) : ElementSequence {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
            2334 -> ArrayIterators.call(80582, elements) as Iterator<*>?
            else -> null
        }
    }

    override fun iterator(): Iterator<*> {
        return dispatch(178836) as Iterator<*>
    }

    companion object {
        @JvmStatic
        fun lastOrNull(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                2 -> {
                    val chars = args[0] as CharArray
                    // An empty array gives null instead of throwing; ['a','b'] gives 'b'.
                    if (chars.isEmpty()) null else chars[chars.size - 1]
                }
                else -> null
            }
        }
    }
}
