/*
 * Two-argument predicate that transforms the second Invoker22 with the stored source event and
 * compares it with the first through Filter3. It is true only for MATCH. Invoke and dispatch share
 * route. The companion separately finds the one float in an array that satisfies a predicate.
 */
package app.core

@Retained
class PairEqualityChecker(
    @JvmField val source: Event2
) : LambdaBase<Boolean>(2), BinaryOp<Any?, Any?, Any?> {
    private fun route(p1: Int, vararg p2: Any?): Any? {
        val i1 = p1 % (0x4f9f5f50 xor KeySeed.get())
        val matches: Boolean
        when (i1) {
            1 -> {
                val first = p2[0] as Invoker22
                val second = p2[1] as Invoker22
                // Only the second value is transformed before the comparison.
                matches = Filter3.check(first, second.dispatch(265102, source) as Invoker22) == FilterOutcome.MATCH
            }
            // Re-enters dispatch with another code, so the result depends on where that code
            // reduces.
            2259 -> matches = dispatch(276265, p2[0] as Invoker22, p2[1] as Invoker22) as Boolean
            else -> return super<LambdaBase>.dispatch(i1, *p2)
        }
        return matches
    }

    override fun dispatch(p1: Int, vararg p2: Any?): Any? {
        return route(p1, *p2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return route(151902, p1, p2)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(p1: Int, vararg p2: Any?): Any? {
            return when (p1 % (0x4f9f5f50 xor KeySeed.get())) {
                3 -> findSingle(p2[0] as FloatArray, p2[1] as Dispatchable16<*, *>)
                else -> null
            }
        }

        // The only element matching the predicate, or null if none or several match.
        private fun findSingle(values: FloatArray, predicate: Dispatchable16<*, *>): Float? {
            val length = values.size
            var single: Float? = null
            var found = false
            var index = 0
            while (index < length) {
                val element = values[index]
                if (predicate.dispatch(358139, element) as Boolean) {
                    // A second match ends the scan at once: for [1, 2, 3] with a greater-than-1
                    // predicate, 3 causes a return of null.
                    if (found) return null
                    single = element
                    found = true
                }
                index = IntAdder.add(index, 1)
            }
            // Found tells "no match" apart from a single match.
            if (!found) return null
            return single
        }
    }
}
