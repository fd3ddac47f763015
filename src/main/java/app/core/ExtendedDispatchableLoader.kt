/*
 * Resolves an ExtendedDispatchable2 from a session's factory through an integer-keyed dispatch,
 * and throws AssertionError when the factory yields null. Remainder 948 re-enters dispatch with
 * another code, so its result depends on what that code reduces to. A companion helper copies a
 * collection of ShortBoxer values into a ShortArray.
 */
package app.core

@KeepMarker4
class ExtendedDispatchableLoader(@JvmField val state: Session3) : LambdaBase<ExtendedDispatchable2>(0), Invoker13<ExtendedDispatchable2> {
    private fun loadValue(i: Int, vararg args: Any?): Any? {
        val key = i % (0x4f9f5f50 xor AppTheme2.sem())
        return when (key) {
            // Re-dispatches a fixed code through this same loader, and the nullable cast lets a
            // null result pass through.
            948 -> dispatch(360679) as ExtendedDispatchable2?
            1 -> {
                // A null from getModel runs the block below, which builds a message and throws. A
                // result of a different type throws ClassCastException instead.
                ItemListViewModel.getModel(264791, state.factory) as ExtendedDispatchable2? ?: run {
                    // decode the assertion message
                    val shift = (AppTheme2.sem() xor 0x516b).toShort().toInt()
                    // The buffer gets one slot per character of the source string, which is enough
                    // for its code points, and the String is built from only the count slots that
                    // were filled.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is shifted down by an amount built from shift and its
                        // position count before being re-encoded by its codec.
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - Counter.add(Offsets.add(Arithmetic.sum(shift, shift), shift), count))
                        count = Counter.add(count, 1)
                    }
                    throw AssertionError(String(codes, 0, count))
                }
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(foss: Int, vararg newArr: Any?): Any? = loadValue(foss, *newArr)

    companion object {
        @JvmStatic
        fun toShortArray(i: Int, vararg newArr: Any?): Any? = when (i % (0x4f9f5f50 xor AppTheme2.sem())) {
            3 -> {
                val items = newArr[0] as Collection<*>
                (ArrayFactory.newIntArray(42210, items.size) as ShortArray).apply {
                    var index = 0
                    items.forEach { this[index++] = (it as ShortBoxer).data }
                }
            }
            else -> null
        }
    }
}
