/*
 * Acts as a two-argument callback that writes the event it receives into a shared array at the
 * slot held by an index holder, advances that index, and returns the unit value.
 */
package app.core

@Keep2
class ArrayCollector(
    @JvmField val items: Array<Dispatchable134>,

    @JvmField val index: IntHolder
) : LambdaBase<Any?>(
    argCount = 2
),BinaryOp<Any?, Any?, Any?> {
    private fun handleItem(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            2259 -> {
                val ctx = os[0] as UnitValue
                val event = os[1] as Outcome2
                // Post-increment writes the current slot before advancing, so successive calls
                // fill the array in order, and an index past the end throws.
                items[index.value++] = event
                UnitValue.INSTANCE
            }

            else -> super.dispatch(i % xorKey, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handleItem(i, *os)
    override fun invoke(p1: Any?, p2: Any?): Any? = handleItem(209457, p1, p2)
}
