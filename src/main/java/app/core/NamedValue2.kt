/*
 * Wraps a single label on top of ResourceStrings and adds a static helper for searching a
 * LongArray.
 */
package app.core

@Keep2
public class NamedValue2(
    @Keep2 @field:Keep2 @JvmField
    public val label: String) : ResourceStrings() {

    public companion object {
        // Returns the index of the first value accepted by the predicate, or -1.
        @JvmStatic
        public fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val values = args[0] as LongArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    for (index in values.indices) {
                        // The predicate is invoked through its dispatch with each value, and the
                        // scan stops at the first true. For example, a greater-than-6 test on 5,
                        // 7, 9 returns 1.
                        if (predicate.dispatch(223844, values[index]) as Boolean) {
                            return index
                        }
                    }
                    return -1
                }
                else -> return null
            }
        }
    }

}
