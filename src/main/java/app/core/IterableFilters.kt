package app.core

/** Filtering in place of iterables that are not random-access lists. */
object IterableFilters {
    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            12 -> @Suppress("UNCHECKED_CAST") removeMatching(
                args[0] as MutableIterable<Any?>, args[1] as Dispatchable16<*, *>, args[2] as Boolean
            )
            else -> null
        }

    // Removes every element whose filter result equals filterInverse.
    private fun removeMatching(items: MutableIterable<Any?>, predicate: Dispatchable16<*, *>, filterInverse: Boolean): Boolean {
        var removed = false
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            if (predicate.dispatch(335117, iterator.next()) as Boolean == filterInverse) {
                iterator.remove()
                removed = true
            }
        }
        return removed
    }
}
