/*
 * Holds an observable value whose change check is delegated to a wrapped predicate. Every other
 * dispatch index goes to ObservableValue. A static helper range-checks positions.
 */
package app.core

class PredicateWrapper2(@JvmField val predicate: Dispatchable16<*, *>, @JvmField val value: Any?, initialValue: Any?) : ObservableValue(initialValue) {

    // Routes dispatch indices to this class's members; other indices go to the superclass.
    private fun handle(index: Int, vararg args: Any?): Any? {
        val reduced = index % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            2 -> {
                val property = args[0] as PropertyRef
                val oldValue = args[1]
                val newValue = args[2]
                // The property, old value and new value are forwarded unchanged. A non-Boolean
                // reply throws ClassCastException.
                return predicate.dispatch(303636, property, oldValue, newValue) as Boolean
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    companion object {
        @JvmStatic
        fun invokeStatic(index: Int, vararg args: Any?): Any? {
            when (index % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    val position = args[0] as Int
                    // Valid positions are 0 through 7, so -1 and 8 both give false.
                    return position >= 0 && position < 8
                }
                else -> return null
            }
        }
    }

}
