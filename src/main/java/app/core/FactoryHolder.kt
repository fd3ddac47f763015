/*
 * Supplies a SourceWrapper around the held source for one reduced code and passes other keys to
 * LambdaBase, while the companion finds the best-matching row of SymbolReader.EMPTY_TABLE. Codes
 * are reduced modulo a value derived from KeyState.key() before matching, so many raw codes share
 * one case.
 */
package app.core

@Retained
class FactoryHolder(
    @JvmField val source: WrappedSource,
) : LambdaBase<Any?>(0), Provider5 {

    private fun handle(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            // A new wrapper is built on each call, and none is kept between calls.
            948 -> SourceWrapper(source)
            else -> super.dispatch(key, *args)
        }
    }

    /**
     * Subclass entry point: LambdaBase callers land in handle, which reduces the code once and
     * passes the reduced key, not the raw code, to super.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    companion object {
        @JvmStatic
        @Throws(NoStackException::class)
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as IntArray
                    val count = SymbolReader.EMPTY_TABLE.size
                    // Starting at 0.38 means a row qualifies only if MatchScorer scores it
                    // strictly below 0.38; ties keep the earlier index, so scores 0.5, 0.2, 0.2
                    // give index 1.
                    var best = 0.38f
                    var bestIndex = -1
                    var index = 0
                    // Picks the table entry with the lowest score below the threshold.
                    while (index < count) {
                        val score = MatchScorer.dispatchStatic(376028, values, SymbolReader.EMPTY_TABLE[index], 0.78f) as Float
                        if (score < best) {
                            bestIndex = index
                            best = score
                        }
                        index++
                    }
                    // Also reached for an empty table, so callers get a NoStackException instead
                    // of -1.
                    if (bestIndex < 0) {
                        throw NoStackException.dispatch(3840) as NoStackException
                    }
                    return bestIndex
                }

                else -> return null
            }
        }
    }
}
