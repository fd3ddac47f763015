/*
 * Forwards one call to a ValueCollector with a value fetched from source, and provides a helper
 * that keeps the trailing run of characters accepted by a predicate. dispatch handles a single
 * reduced selector and returns null for all others. collectTrailing walks the array backwards and
 * stops at the first character the predicate rejects.
 */
package app.core

/**
 * [Dispatcher146] that forwards a [ValueCollector] call with a value taken from [source],
 * plus a character-array helper.
 */
class CharListBuilder(val source: Invoker13<*>) : Dispatcher146<Any?> {

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo the key-derived value before matching, so only a
        // remainder of 615 reaches invokeWithSource.
        when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            615 -> return invokeWithSource(args[0] as ValueCollector<*>, args[1] as Dispatchable124<*>?)
            else -> return null
        }
    }

    private fun invokeWithSource(target: ValueCollector<*>, continuation: Dispatchable124<*>?): Any? {
        // source is queried on every call, so the collector receives its current value together
        // with the caller's continuation.
        return target.dispatch(157171, source.dispatch(54666), continuation)
    }

    companion object {
        /** Returns the trailing characters of [chars] for which [predicate] holds. */
        fun collectTrailing(chars: CharArray, predicate: Dispatchable16<*, *>): List<Char> {
            var index = ArrayTools.dispatchStatic(107447, chars) as Int
            // Each accepted character moves index one step back. If the predicate accepts every
            // character, index falls below zero and the whole array is converted instead.
            while (index >= 0) {
                if (predicate.dispatch(181637, chars[index]) as Boolean) {
                    index = AddOps.add(index, -1)
                    continue
                }
                val count = index + 1
                if (count < 0) {
                    val buildSeed = BuildSeed.value()
                    val prefix = OffsetKeyDecoder.decode(
                        "",
                        ((buildSeed or 0x299c) and (buildSeed.inv() or 10652.inv())).toShort()
                    )
                    val seed = RuntimeSeed.value()
                    val message = prefix + count + DualKeyDecoder.decode(
                        "",
                        (((-14794).inv() and seed) or (seed.inv() and 0x39c9.inv())).toShort(),
                        (RuntimeSeed.value() xor 0xffffefa8.toInt()).toShort()
                    )
                    throw IllegalArgumentException(message)
                }
                // Worked example: for "ab12" with a digit predicate and a start index of 3,
                // positions 3 and 2 pass and 'b' at 1 fails. That gives count 2 and dropCount 2,
                // and a negative difference is clamped to 0.
                val dropCount = chars.size - count
                return CharSlices.dispatchStatic(249411, chars, if (dropCount < 0) 0 else dropCount) as List<Char>
            }
            return ArrayToList.dispatchStatic(222554, chars) as List<Char>
        }
    }

}
