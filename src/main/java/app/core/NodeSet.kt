/*
 * Wraps a mutable set of nodes, a fresh HashSet by default, and adds to it through dispatch; the
 * companion reverses double arrays.
 */
package app.core

import java.util.HashSet

@KeepMarker4
open class NodeSet<N> @KeepMarker4 constructor(
    @JvmField @KeepMarker4 val nodes: MutableSet<N>
) : Dispatchable91<N> {
    override fun invoke(p: Int, vararg args: Any?): Any? {
        return when (p % (0x4F9F5F50 xor SwitchKey.get())) {
            // Returns the set's add result, which is false when the node is already present.
            1680 -> nodes.add(args[0] as N)
            else -> null
        }
    }

    constructor() : this(HashSet())

    companion object {
        @JvmStatic
        fun reverseOps(p: Int, vararg args: Any?): Any? {
            return when (p % (0x4F9F5F50 xor SwitchKey.get())) {
                3 -> {
                    var values = args[0] as DoubleArray
                    var i = 0
                    if (values.size != 0) {
                        val reversed = DoubleArray(values.size)
                        val last = DoubleArrays.lastIndex(values)
                        if (last >= 0) {
                            while (true) {
                                // With last index 2, values[0] lands in slot 2 and values[2] in
                                // slot 0; an empty array comes back as the same instance.
                                reversed[last - i] = values[i]
                                if (i == last) break
                                i = IntAdder.add(i, 1)
                            }
                        }
                        values = reversed
                    }
                    values
                }
                else -> null
            }
        }
    }
}
