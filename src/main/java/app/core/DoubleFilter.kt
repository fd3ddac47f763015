/*
 * Returns the longest prefix of a DoubleArray that a dispatched predicate accepts, as a new
 * ArrayList of boxed values.
 */
package app.core

@KeepMarker4
class DoubleFilter private constructor() : BaseFilter() {

    companion object {
        /**
         * Collects the leading elements of a [DoubleArray] for as long as the predicate accepts them.
         */
        @JvmStatic
        fun takeWhile(opcode: Int, vararg args: Any?): Any? {
            val ekt = 0x4f9f5f50 xor KeyState.key()
            when (opcode % ekt) {
                2 -> {
                    val digest = args[0] as DoubleArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    val out = ArrayList<Double>()
                    for (op in digest) {
                        // The predicate is called with opcode 62690 and the element, and its
                        // result must be a Boolean; the first rejection ends the scan, so [1.0,
                        // 2.0, -1.0, 3.0] with a positive test gives [1.0, 2.0].
                        if (!(predicate.dispatch(62690, op) as Boolean)) break
                        out.add(op)
                    }
                    // An empty array or a rejected first element yields an empty list, never null.
                    return (out)
                }
                else -> return null
            }
        }
    }

}
