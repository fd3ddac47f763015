/*
 * Keeps the locals of one suspending call across suspensions. On resume it records the incoming
 * result, sets the sign bit of stateLabel and re-enters Closer2.suspendCall with itself as the
 * continuation. Its companion checks a ScopeHandle and returns null when the handle's check is
 * true. It raises IllegalStateException when the scope is null or the check is false.
 */
package app.core

@KeepMarker4
class SuspendStateMachine2(completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField
    var currentScope: Any? = null

    @JvmField
    var outerScope: Any? = null

    @JvmField
    var nextScope: Any? = null

    @JvmField
    var savedScope: Any? = null

    @JvmField
    var pendingError: Any? = null

    @JvmField
    var resultValue: Any? = null

    @JvmField
    var iterator: Any? = null

    @JvmField
    var mutexHolder: Any? = null

    /**
     * Resume point of the suspending call; buildNode ORs Int.MIN_VALUE into it through BitOps
     * before re-entering.
     */
    @JvmField
    var stateLabel: Int = 0

    private fun buildNode(selector: Int, vararg args: Any?): Any? {
        // Remainder 3 handles the resume; every other remainder goes to the superclass dispatch
        // with the same arguments.
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            3 -> {
                resultValue = args[0]
                // Marks the continuation as resumed before re-entering the suspending call
                stateLabel = BitOps.orBits(stateLabel, Int.MIN_VALUE)
                return Closer2.suspendCall(null, null, this)
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = buildNode(selector, *args)

    /**
     * Receives the resumed result and forwards it to buildNode under a fixed selector.
     */
    @KeepMarker4
    final override fun invokeSuspend(@KeepMarker4 result: Any?): Any? = buildNode(245571, result)

    companion object {
        @JvmStatic
        fun ensureNotNull(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val scope = args[0] as ScopeHandle?
                    if (scope == null) {
                        // A null scope fails with a message that StringCodec builds at runtime.
                        val message = StringCodec.decode(
                            "",
                            ViewStyle.mix(KeyState.key(), 30965).toShort(),
                            ViewStyle.mix(KeyState.key(), 1858).toShort()
                        )
                        throw IllegalStateException(message)
                    }
                    // A true answer from the scope's check is the only path that returns normally.
                    if (scope.dispatch(84428) as Boolean) {
                        return null
                    }
                    val className = scope.javaClass.toString()
                    val length = className.length
                    // The capacity (length and 0x1b) + (length or 0x1b) equals length + 27; for
                    // example, a 40-character class text gives 67.
                    val builder = StringBuilder((length and 0x1b) + (length or 0x1b))
                    val key = RandomSource.nextInt()
                    val message = builder.append(
                        RuntimeStrings.runtimeDecoder(
                            "",
                            ((key or 0xeca) and (key.inv() or 3786.inv())).toShort(),
                            ViewStyle.mix(RandomSource.nextInt(), 10904).toShort()
                        )
                    ).append(className).toString()
                    // The message is a runtime-built prefix followed by the scope's Class.toString
                    // text, which starts with "class " or "interface ".
                    throw IllegalStateException(message)
                }
                else -> return null
            }
        }
    }
}
