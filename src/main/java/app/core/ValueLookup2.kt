/*
 * Maps an item source to a Description through a target's boxer, and offers helpers over long
 * arrays and characters.
 */
package app.core

class ValueLookup2(@JvmField val source: ItemSource2) : LambdaBase<Description>(1), Dispatchable16<ExtendedDispatchable2, Description> {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeySource.value())
        // Key 1298 treats the argument as the target and passes source to its boxer, then casts
        // the result to Description.
        return if (key == 1298) run {
            val target = args[0] as ExtendedDispatchable2
            (target.dispatch(308665) as BooleanBoxer).dispatch(280127, source)
        } as Description else super.dispatch(key, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            var map: MutableMap<Any?, Any?>? = null
            when (code % (0x4f9f5f50 xor KeySource.value())) {
                2 -> {
                    val values = args[0] as LongArray
                    // Arrays of zero or one element skip the call, and this branch returns null
                    // because map stays unset.
                    if (values.size > 1) {
                        LongRanges.dispatchStatic(57558, values, 0, values.size - 1)
                    }
                }
                3 -> {
                    val text = args[0] as CharSequence
                    val keySelector = args[1] as Dispatchable16<*, *>
                    val size = MapCapacity.of(text.length)
                    // Never start below the default capacity.
                    val capacity = if (size < 16) 16 else size
                    map = LinkedHashMap(capacity)
                    for (index in 0 until text.length) {
                        val ch = text[index]
                        // A later character whose key was already seen replaces that key's value
                        // but keeps the key's first position in iteration order.
                        map[keySelector.dispatch(20483, ch)] = ch
                    }
                }
                else -> return null
            }
            return map
        }
    }
}
