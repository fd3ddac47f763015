/*
 * Builds three marker objects when the object is initialised and runs suspendable blocks against a
 * wrapped continuation. Each marker comes from the same kind of loop: a CharCursor walks a source
 * string, each char's CodePointCategory length is combined with two seed-derived shorts and the
 * running index, and the resulting code points are wrapped in a TextHolder2. runSuspend and
 * runSuspendQuietly share one pattern: wrap the continuation in a Dispatchable124 scope, dispatch
 * the block into it, hand any thrown Throwable back to that scope, then read the scope's result.
 * When that result is SuspendMarker.SUSPENDED, the continuation first goes to
 * ElapsedTime.checkArgument.
 */
package app.core

object Coroutines {
    // Each marker wraps a string decoded when the object is initialised.
    @JvmField
    val sentinel: Any = run {
        val firstSeed = BitMath.seed()
        // (x or c) and (x.inv() or c.inv()) equals x xor c, so offset is firstSeed xor 0x1c41
        // (7233), cut to 16 bits; a seed of 0 gives 0x1c41.
        val offset = ((firstSeed or 0x1c41) and (firstSeed.inv() or 7233.inv())).toShort()
        val secondSeed = BitMath.seed()
        // Same xor identity with 0x77b9 (30649).
        val shift = ((secondSeed or 0x77b9) and (secondSeed.inv() or 30649.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val category = CodePointCategory.of(c)
            // Each output code point is the char's category length, minus the IntMath2.add of
            // offset and position, minus shift, so equal chars at different positions map
            // differently.
            codePoints[index] = category.toCodePoint(category.byteLength(c) - IntMath2.add(offset.toInt(), index) - shift)
            // (i and 1) + (i or 1) equals i + 1, so index also ends as the count of filled slots.
            index = (index and 1) + (index or 1)
        }
        // Only the first index slots become the string.
        TextHolder2(String(codePoints, 0, index))
    }

    @JvmField
    val pendingMarker: Any = run {
        val offset = ShortMath2.mix(RandomSource.nextSeed(), 16074).toShort()
        val seed = RandomSource.nextSeed()
        // xor identity again, with 0x609f (24735).
        val shift = ((seed or 0x609f) and (seed.inv() or 24735.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val category = CodePointCategory.of(c)
            val sum = IntMath2.add(IntOps.add(offset.toInt(), index), category.byteLength(c))
            // (a and b) + (a or b) equals a + b, so this is sum plus shift.
            codePoints[index] = category.toCodePoint((sum and shift.toInt()) + (sum or shift.toInt()))
            index = IntArith.add(index, 1)
        }
        TextHolder2(String(codePoints, 0, index))
    }

    @JvmField
    val unitValue: Any = run {
        val offset = ShortMath.mix(SeedProvider.seed(), -29566).toShort()
        val shift = ShortMath.mix(SeedProvider.seed(), -26757).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val category = CodePointCategory.of(c)
            codePoints[index] = category.toCodePoint(IntArith.add(category.byteLength(c) - IntMath2.add(offset.toInt(), index), shift.toInt()))
            index++
        }
        TextHolder2(String(codePoints, 0, index))
    }

    @JvmStatic
    fun <R> runSuspend(block: Completion<in Scope<in R>, Outcome>, continuation: Dispatchable124<R>): Any? {
        val scope = Dispatchable124(continuation)
        try {
            // Exceptions from the block are not rethrown; they are handed to the scope with code
            // 92114.
            block.dispatch(315932, scope)
        } catch (e: Throwable) {
            scope.dispatch(92114, e)
        }
        // The result is read only after the block has run or failed, so the scope reflects either
        // path.
        val result = scope.dispatch(3862)
        // An identity check, so only the exact SUSPENDED instance triggers the continuation check.
        if (result === SuspendMarker.SUSPENDED) {
            ElapsedTime.checkArgument(337665, continuation)
        }
        return result
    }

    @JvmStatic
    private fun runSuspendQuietly(block: Completion<*, *>, continuation: Dispatchable124<Any?>): Any? {
        val scope = Dispatchable124(continuation)
        try {
            block.dispatch(296747, scope)
        } catch (e: Throwable) {
            scope.dispatch(199550, e)
        }
        val result = scope.dispatch(107461)
        if (result === SuspendMarker.SUSPENDED) {
            ElapsedTime.checkArgument(337665, continuation)
        }
        return result
    }

    @JvmStatic
    fun sentinel(): Any = sentinel
}
