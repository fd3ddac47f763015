/*
 * Supplies a zero-argument factory for GlucoseDayRangesCardViewModel that passes along the stored
 * normalizer. It also provides a static int-array lookup with a fallback function.
 */
package app.core

@KeepMarker4
class IndexedList(normalizer: ViewHost2) : LambdaBase<GlucoseDayRangesCardViewModel>(0), Invoker13<GlucoseDayRangesCardViewModel> {
    @JvmField
    val normalizer: ViewHost2
    init {
        this.normalizer = normalizer
    }

    private fun createItem(op: Int, vararg args: Any?): Any? {
        val reduced = op % (0x4F9F5F50 xor KeyState.key())
        return when(reduced) {
            // A fresh view model is built on every matching call, and nothing is cached.
            948 -> GlucoseDayRangesCardViewModel(normalizer)
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        /**
         * Returns the element at the index, or the fallback's value when the index is out of range.
         */
        @JvmStatic
        fun getAt(op: Int, vararg args: Any?): Any? {
            return when(op % (0x4F9F5F50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as IntArray
                    val index = args[1] as Int
                    // The fallback's result only needs to be a Number, since it is narrowed with
                    // toInt.
                    val fallback = args[2] as Dispatchable16<*, *>
                    if (index >= 0 && index <= (ArrayOps3.lengthOf(341524, values) as Int)) {
                        values[index]
                    } else {
                        (fallback.dispatch(116408, index) as Number).toInt()
                    }
                }
                else -> null
            }
        }
    }

    /**
     * All opcodes go through createItem, and ones that do not match reach the parent with the
     * reduced value.
     */
    override fun dispatch(op: Int, vararg args: Any?): Any? = createItem(op, *args)
}
