package app.core

/**
 * Value lookup and bit checks for [Flag], plus grouping of boolean arrays.
 */
object FlagSet {

    private fun resolve(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSalt.current())) {
            // Flag whose value matches, DEFAULT when none does
            1 -> when (os[0] as Int) {
                Flag.DEFAULT.value -> Flag.DEFAULT
                Flag.SECOND.value -> Flag.SECOND
                Flag.THIRD.value -> Flag.THIRD
                Flag.FOURTH.value -> Flag.FOURTH
                Flag.FIFTH.value -> Flag.FIFTH
                else -> Flag.DEFAULT
            }
            2 -> ((os[0] as Int) and Flag.THIRD.value) == Flag.THIRD.value
            3 -> ((os[0] as Int) and Flag.FIFTH.value) == Flag.FIFTH.value
            4 -> BitOps.mask(os[0] as Int, Flag.DEFAULT.value) == Flag.DEFAULT.value
            5 -> ((os[0] as Int) and Flag.SECOND.value) == Flag.SECOND.value
            6 -> BitOps.mask(os[0] as Int, Flag.FOURTH.value) == Flag.FOURTH.value
            else -> null
        }
    }

    /**
     * Groups the items of a boolean array into a map, keyed by what the
     * given function returns for each item.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun groupByValue(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSalt.current())) {
            9 -> {
                val items = os[0] as BooleanArray
                val groupBy = os[1] as Dispatchable16<Any?, Any?>
                val result = LinkedHashMap<Any?, MutableList<Any?>>()
                for (item in items) {
                    val key = groupBy.dispatch(166289, item)
                    result.getOrPut(key) { ArrayList() }.add(item)
                }
                result
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return resolve(i, *os)
    }
}
