/*
 * Wraps a HashSet as a one-argument callable whose selector 1298 tests membership of its argument.
 * The companion's findFirst scans a FloatArray for the first value accepted by a callable
 * predicate.
 */
package app.core

import java.util.HashSet

class ValueSet(@JvmField val values: HashSet<Any?>) : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1298 -> {
                return values.contains(os[0])
            }
        }
        // Other selectors go to LambdaBase with the already reduced index, not the original i.
        return super.dispatch(index, *os)
    }

    companion object{
        @JvmStatic
        fun findFirst(i: Int, vararg os: Any?): Any? {
            when(i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val floats = os[0] as FloatArray
                    val predicate = os[1] as Dispatchable16<*, *>
                    // Returns the first float, boxed, that the predicate accepts; an empty array
                    // or no match gives null.
                    for (value in floats) {
                        if (predicate.dispatch(350465, value) as Boolean) {
                            return value
                        }
                    }
                    return null
                }
            }
            return null
        }
    }
}
