/*
 * Wraps a CharArray as a lambda that yields a read-only iterator over its characters, built by
 * ChainedInvoker from the array on each call; other keys go to the base class. The companion's
 * static entry takes an AbstractValue, checks it only when assertions are enabled, and returns a
 * view of its list that drops the last element and, when a flag on the value is set, the first one
 * too.
 */
package app.core

@KeepMarker4
class CharArrayList(
    @JvmField val chars: CharArray
) : LambdaBase<ReadOnlyIterator3>(0), Invoker13<ReadOnlyIterator3> {
    private fun getItem(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor DispatchSeed.get())
        when (index) {
            // A new iterator is produced on every call, so separate callers do not share iteration
            // state.
            948 -> return ChainedInvoker.wrapChars(134297, chars) as ReadOnlyIterator3
            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return getItem(key, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val value = args[0] as AbstractValue
                    val checked = ValueChecks.dispatch(341495, value) as Boolean
                    // With assertions disabled the check result is ignored and the method
                    // continues.
                    if (ProbeHolder.assertionsEnabled && !checked) {
                        val first = TextSeed.get()
                        val second = TextSeed.get()
                        val message = MessageDecoder.decode(
                            "",
                            ((1524.inv() and first) or (first.inv() and 0x5f4)).toShort(),
                            ((2402.inv() and second) or (second.inv() and 0x962)).toShort()
                        ) + value
                        throw AssertionError(message)
                    }
                    val list = value.invoke(276265) as List<*>
                    // A set flag skips the first element.
                    val start = if (ValueFlags.dispatch(118959, value) as Boolean) 1 else 0
                    // subList's end is exclusive, so using size - 1 also drops the last element;
                    // for a list of 4 with the flag set, start 1 and end 3 keep the elements at
                    // indices 1 and 2.
                    val end = list.size - 1
                    // For an empty list end is -1, and for a one-element list with the flag set
                    // start exceeds end; with assertions disabled, subList then throws
                    // IndexOutOfBoundsException.
                    val inRange = if (start > end) 0 else 1
                    if (ProbeHolder.assertionsEnabled && inRange == 0) {
                        val seed = DispatchSeed.get()
                        val message = NoticeDecoder.decode(
                            "",
                            ((seed or 0x480f) and (seed.inv() or 18447.inv())).toShort(),
                            KeyMix.combine(DispatchSeed.get(), 23497).toShort()
                        ) + value
                        throw AssertionError(message)
                    }
                    return list.subList(start, end)
                }
                else -> return null
            }
        }
    }
}
