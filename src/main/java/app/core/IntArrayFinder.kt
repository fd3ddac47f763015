/*
 * Finds the index of the first int matching a predicate, and serves as a dispatchable predicate
 * that masks its stored value. indexOfMatch boxes each element through BitFlags4 before passing it
 * to the predicate.
 */
package app.core

@KeepMarker4
class IntArrayFinder(@JvmField val expectedValue: Int) :
    LambdaBase<Any?>(1),
    Dispatchable16<Any?, Any?>
{
    override fun dispatch(index: Int, vararg args: Any?): Any? {
        // The index is reduced modulo the constant xor DispatchKey.current(), and only key 1298 is
        // handled here; every other key goes to the base class.
        val key = index % (0x4f9f5f50 xor DispatchKey.current())
        return when (key) {
            1298 -> {
                val options = args[0] as Enum<*>
                expectedValue.let{ it and (options as ValueDispatcher2).dispatch(298041) as Int } == (options as ValueDispatcher2).value
            }
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun indexOfMatch(
            values: IntArray,
            predicate: Dispatchable16<*, *>
        ): Int {
            // Scans from index 0, so the lowest matching index wins, and an empty array or no
            // match gives -1.
            for (i in values.indices) {
                val item = values[i]
                if (predicate.dispatch(258377, BitFlags4.box(BitFlags4.of(item))) as Boolean) {
                    return i
                }
            }
            return -1
        }
    }
}
