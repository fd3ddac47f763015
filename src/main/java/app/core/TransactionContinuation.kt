/*
 * Holds suspend state for a FilteredDecorator call. Resuming stores the result in token and marks
 * flags, then re-enters the owner with this object. Other dispatch keys fall through to the
 * superclass.
 */
package app.core

@KeepMarker4
/**
 * Continuation state for FilteredDecorator.
 */
internal class TransactionContinuation(
    @JvmField val owner: FilteredDecorator,
    completion: Dispatchable124<Any?>,
) : SuspendContinuation7(completion) {

    @JvmField
    var flags: Int = 0
    @JvmField
    var token: Any? = null

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            3 -> invokeSuspend(args[0])
            else -> super.dispatch(key, *args)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(result: Any?): Any? {
        this.token = result
        // Combines the current flags with Int.MIN_VALUE through ViewFactoryWrapper.bitwiseOr
        // before the owner is re-entered.
        this.flags = ViewFactoryWrapper.bitwiseOr(this.flags, Int.MIN_VALUE)
        // The owner gets null and this object, so the resumed value is read from token.
        return owner.dispatch(207052, null, this)
    }
}
