/*
 * Wraps a Dispatcher127 target and sends every numbered call through one private router that picks
 * a branch from the remainder of the id. One branch forwards a fixed call to the target, one
 * passes a Throwable back through dispatch, and one builds a text label that includes the target.
 */
package app.core

@Keep2
internal class CompletionNotifier(
    @JvmField val target: Dispatcher127
) : BaseCardComponent() {

    // Numbered calls are routed by the remainder of the id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> target.dispatch(142369)
            1298 -> {
                // dispatch is overridden to call handle, so this goes back into the same router
                // under a new id and ignores what that call returns.
                dispatch(218710, args[0] as Throwable?)
                result = Unit
            }
            3460 -> {
                val key = TextKey.get()
                result = TextPairCodec.decode(
                    "",
                    ((key or 0x4296) and (key.inv() or 17046.inv())).toShort(),
                    (TextKey.get() xor 0x3663).toShort()
                ) + target + ""
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Keep2
    override fun toString(): String {
        // The cast only succeeds if 68689 routes to the 3460 branch, the only one that returns a
        // String.
        return handle(68689) as String
    }
}
