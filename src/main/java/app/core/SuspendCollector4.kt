/*
 * Folds each collected item into scope.value by passing the current value and the item to flow's
 * dispatch. The companion prepends a decoded string to a given prefix.
 */
package app.core

@KeepMarker4
internal class SuspendCollector4(@KeepMarker4 val scope: Box<*>,
                                 @KeepMarker4 val flow: ThreeArgFunction<*, *, *, *>) : ValueCollector<Any?> {

    override suspend fun runSuspend(item: Any?) {
        // The result replaces scope.value, so each item sees the value left by the previous one.
        scope.value = flow.dispatch(31209, scope.value, item)
    }

    companion object {
        @JvmStatic
        fun withPrefix(op: Int, vararg args: Any?): Any? {
            return when (op % (0x4f9f5f50 xor KeyState.key())) {
                // Only reduced opcode 3 builds a string, from args[0]; every other opcode gives
                // null.
                3 -> {
                    val prefix = args[0] as String
                    SecureStorage2.decode(
                        "",
                        PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 5754).toShort(),
                    ) + prefix
                }


                else -> null
            }
        }
    }
}
