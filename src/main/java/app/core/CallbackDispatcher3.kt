package app.core

@KeepMarker4
public class CallbackDispatcher3(
    @JvmField
    public val delegate: Dispatcher146<*>,
    @JvmField
    public val callbacks: CharMapper
) : Dispatcher146<Any?> {
    companion object {
        @JvmStatic
        fun classLookup(key: Int, vararg values: Any?): Any? {
            return when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
                3 -> {
                    val name = values[0] as String
                    val cacheId = values[1] as Int
                    // When no entry is returned, the name is reported to MissingResource before a
                    // NullPointerException is thrown, so this case never yields null.
                    val entry = NamedResource2.createHandle(30704, name, cacheId) as ResourceEntry?
                    if (entry == null) {
                        MissingResource.report(211055, name)
                        throw NullPointerException()
                    }
                    entry.value
                }

                4 -> {
                    // tells whether the class named by the decoded string is present at runtime
                    val seed = TertiarySeed.value()
                    // (seed or c) and (seed.inv() or c.inv()) equals seed xor c. Here c is 0x4b23
                    // (19235), so offset is TertiarySeed xor 0x4b23 truncated to Short, and shift
                    // below is the same with 0xea3.
                    val offset = ((seed or 0x4b23) and (seed.inv() or 19235.inv())).toShort()
                    val seed2 = TertiarySeed.value()
                    val shift = ((seed2 or 0xea3) and (seed2.inv() or 3747.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // (offset and index) + (offset or index) equals offset + index. For
                        // example, offset 6 and index 3 give 2 + 7 = 9.
                        codes[index] = codec.fromCode(
                            IntAdd.add(
                                IntSum.sum((offset.toInt() and index) + (offset.toInt() or index), codec.toCode(ch)),
                                shift.toInt()
                            )
                        )
                        // (index and 1) + (index or 1) equals index + 1; for example, index 4
                        // gives 0 + 5 = 5. After the loop, index is the number of characters
                        // produced.
                        index = (index and 1) + (index or 1)
                    }
                    val className = String(codes, 0, index)
                    var found = false
                    // Only ClassNotFoundException is caught. Errors that Class.forName raises
                    // while linking or initializing the class still reach the caller.
                    try {
                        Class.forName(className)
                        found = true
                    } catch (e: ClassNotFoundException) {
                    }
                    found
                }

                else -> null
            }
        }
    }

    private fun forwardCall(key: Int, vararg values: Any?): Any? {
        when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
            1 -> {
                val proxy = values[0] as ValueCollector<Any?>
                val handler = values[1] as Dispatchable124<Any?>
                DispatchHandler3(this, handler)
                // This case ignores the delegate's result and returns ResultMarker.value, while
                // code 615 returns the delegate's result directly.
                delegate.dispatch(104214, LongArrayFinder(proxy, this), handler)
                return ResultMarker.value
            }

            615 -> {
                val proxy = values[0] as ValueCollector<Any?>
                val handler = values[1] as Dispatchable124<Any?>
                return delegate.dispatch(292227, LongArrayFinder(proxy, this), handler)
            }

            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return forwardCall(code, *args)
    }
}
