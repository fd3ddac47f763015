/*
 * Exposes the value currently selected in a SelectionSource as a float provider, and falls back to
 * AbstractValue for other dispatch indices. Its static helper gathers array elements by a
 * collection of indices.
 */
package app.core

class FloatSelection(@JvmField val source: SelectionSource): AbstractValue(0), ValueProvider<Float> {

    // Routes dispatch indices to this class's members; other indices go to the superclass.
    private fun handle(index: Int, vararg args: Any?): Any? {
        val reduced = index % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            // The value is looked up on every call: static state from the source, then its current
            // entry, then that entry's SelectedValue. Nothing is cached.
            948 -> return ((SelectionSource.invokeStatic(272434, source) as SelectionState).current.dispatch(23023) as SelectedValue).value
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeStatic(index: Int, vararg args: Any?): Any? {
            when (index % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Copies the elements at the given indices into a new array of the same type.
                    val values = args[0] as Array<Any?>
                    val indices = args[1] as Collection<*>
                    // The result has one slot per index in the collection, in iteration order.
                    val selected = ArrayFactory.invokeStatic(345338, values, indices.size) as Array<Any?>
                    val iterator = indices.iterator()
                    var position = 0
                    while (iterator.hasNext()) {
                        // Each index must be a Number within values' bounds, or this throws. A
                        // duplicate index copies the same element twice.
                        selected[position] = values[(iterator.next() as Number).toInt()]
                        position += 1
                    }
                    return selected
                }
                else -> return null
            }
        }
    }

}
