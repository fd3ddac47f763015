/*
 * Adapts a two-argument function into a java.util.Comparator. compare routes through a
 * selector-based dispatcher that calls the function and converts its numeric result to an int.
 */
package app.core

import java.util.Comparator

internal class FunctionComparator2(@JvmField val comparison: BinaryOp<Any?, Any?, Any?>) : Comparator<Any?> {
    companion object {
        /**
         * The only case forwards an IntArray to KeyedValue2.combineFlags and casts the answer to
         * Int; any other reduced selector gives null.
         */
        internal fun sizeOf(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> return (KeyedValue2.combineFlags(
                    61394,
                    args[0] as IntArray?,
                ) as Int)
            }
            return null
        }
    }

    // Selector 1563 applies the wrapped function and reads its result as an int.
    private fun compareWith(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1563 -> {
                // The function's result must be a Number; Int, Long or Double results are all
                // truncated to Int.
                return (comparison(args[0], args[1]) as Number).toInt()
            }
        }
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = compareWith(selector, *args)

    /**
     * Goes through compareWith with a fixed selector, so the answer depends on how that selector
     * reduces under KeyState.key().
     */
    override fun compare(p0: Any?, p1: Any?): Int = compareWith(270153, p0, p1) as Int
}
