/*
 * Holds a CompositeDelegate whose parts count sets the length of the arrays that dispatch creates.
 * The companion's copyIntoMap fills a map from a sequence of items.
 */
package app.core

class MapCopier2(val source: CompositeDelegate) : LambdaBase<Array<Any?>>(0), Invoker13<Array<Any?>> {
    companion object {
        @JvmStatic fun copyIntoMap(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> { os[0] as LongArray }
                // For each item, bk's result is stored under the item as the key; a repeated item
                // overwrites its earlier value, and the same target map is returned.
                3 -> { val bi = os[0] as ItemSequence<*>
            val target = os[1] as MutableMap<Any?, Any?>
            val bk = os[2] as Dispatchable16<*, *>
            for (item in bi) {
                target[item] = bk.dispatch(166289, item)
            }
            target } else -> { null }
            }
    }
    private fun newArray(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
                // The new array has one null slot per source part.
                948 -> { arrayOfNulls<Any>(source.parts.size) }
                else -> { super.dispatch(code, *os) }
            }
    }
    override fun dispatch(i: Int, vararg os: Any?): Any? = newArray(i, *os)
}
