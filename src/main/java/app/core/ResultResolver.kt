/*
 * Chooses an EventBatch for a PageIndex. The batch is either taken directly from the index or
 * fetched from a PageList at the index's position, and otherwise the request is rejected.
 */
package app.core

public open class ResultResolver {
    public companion object Factory {
        @JvmStatic
        public operator fun invoke(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
            1 -> ResultResolver.resolveResult(seed, *args)
            else -> null
        }

        public fun resolveResult(seed: Int, vararg args: Any?): Any? {
            val index = args[0] as PageIndex
            val pages = args[1] as PageList
            // When neither check holds, error throws IllegalStateException with a decoded message.
            return when {
                // The 118965 check is tried first, so it wins when both checks hold. The PageList
                // branch may still return null.
                index.dispatch(118965) as Boolean -> index.dispatch(88261) as EventBatch
                index.dispatch(118966) as Boolean -> pages.invoke(65230,
                    index.dispatch(214883) as Int) as EventBatch?
                else -> error(StringDecoder.decodeString("", ViewStyle.mix(KeyState.key(), 16632).toShort(), ShortMath2.xor(KeyState.key(), 29631).toShort()))
            }
        }
    }
}
