/*
 * Builds jobs and coroutine wrappers from positional arguments, where a trailing Int of flags
 * marks which arguments were left out and should take defaults. The branch, chosen by the
 * remainder of pk, reads its arguments in a fixed order and swaps in defaults for the flagged
 * slots. It then hands off to a helper or to a new ScopedWrapper.
 */
package app.core

@Keep
object SessionFactory3 {
    @JvmStatic
    fun create(pk: Int, vararg args: Any?): Any? {
        when (pk % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> {
                val job = args[0] as Job?
                val invoker = args[1] as Invoker13<*>?
                val continuation = args[2] as Dispatchable124<*>?
                val flags = args[3] as Int
                val marker = args[4]
                // Bit 1 of flags replaces the omitted invoker with its default.
                val result = ArithmeticKt.add(218710, job,
                    if (BitMask.mask(flags, 1) != 0) Dispatchable85Holder.DEFAULT else invoker, continuation)
                return result
            }
            2 -> {
                val carrier = args[0] as ContextCarrier
                var context = args[1] as CoroutineContext?
                var startMode = args[2] as Int
                val completion = args[3] as Dispatchable16<*, *>?
                val block = args[4] as SuspendBlock
                val flags = args[5] as Int
                val marker = args[6]
                // Bits 1, 2 and 4 of flags select defaults for omitted arguments.
                if (BitMask.mask(flags, 1) != 0) {
                    context = Defaults2.DEFAULT
                }
                if (BitMask.mask(flags, 2) != 0) {
                    startMode = 0
                }
                val handler = if ((flags and 4) != 0) null else completion
                val config = ActivityHolderHelper.dispatchStatic(257082, startMode) as Config
                // context!! throws NullPointerException when context is null and bit 1 did not
                // supply the default.
                val newContext = CoroutineDebug.newCoroutineContext(carrier, context!!)
                val wrapper = ScopedWrapper(newContext, config)
                // A completion handler is attached only when bit 4 is clear and one was passed,
                // and it is registered before the start call below.
                if (handler != null) {
                    val registration = wrapper.dispatch(72565, handler) as Dispatcher127?
                }
                wrapper.dispatch(222577, Mode7.DEFAULT, wrapper, block)
                return wrapper
            }
            3 -> {
                val carrier = args[0] as ContextCarrier?
                val context = args[1] as CoroutineContext?
                val startMode = args[2] as Int
                val block = args[3] as SuspendBlock?
                val flags = args[4] as Int
                val marker = args[5]
                val deferred = LayoutIds13.dispatch(118949, carrier,
                    if (BitwiseOps.bitwiseAnd(flags, 1) != 0) Defaults2.DEFAULT else context,
                    if (flags + 2 - (flags or 2) != 0) 0 else startMode,
                    block) as DeferredResult<*, *, *>?
                return deferred
            }
        }
        return null
    }
}
