/*
 * Runs a callback on stored arguments and hands its value to a collector, either through a
 * resumable two-state step that may suspend or through a direct call with no resume path. start
 * builds a fresh instance that holds the collector and arguments, then drives its first step. When
 * the collector returns the suspension marker, a later call to invokeSuspend takes the label 1
 * branch to finish.
 */
package app.core

import android.os.Message

class BufferedCollector(
    completion: Dispatchable124<Any?>?, @JvmField val block: ChainRunner,
) : CoroutineContinuation3(3, completion), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    @JvmField var collector: ValueCollector<*>? = null
    @JvmField var args: Array<Any?>? = null
    @JvmField var pendingCollector: Any? = null
    @JvmField var savedArgs: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    /**
     * The code is first reduced modulo a value derived from CipherSeed, and any reduced code not
     * matched here goes to the superclass.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor CipherSeed.value())
        return when (code) {
            3 -> invokeSuspend(os[0])
            5 -> invokeInline(os[0])
            513 -> start(os[0], os[1], os[2])
            else -> super.dispatch(code, *os)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                val collector = collector
                val args = args
                val value = block.callback.invoke(args, this)
                this.pendingCollector = collector
                this.savedArgs = args
                // The label must move to 1 before the collector call, so a resumption after
                // suspension lands in the completion branch instead of running the callback again.
                this.label = 1
                if (collector!!.dispatch(65083, value, this) === suspended) {
                    return suspended
                }
            }
            // On resumption after suspension, a failed result is rethrown; otherwise the step
            // completes with Unit.
            1 -> ResultChecks.throwIfFailure(result)
            else -> throw IllegalStateException(
                MessageDecoder.decode("", (CipherSalt.value() xor 0xffffd454.toInt()).toShort())
            )
        }
        return Unit
    }

    // Emits the block's value without a suspension point
    private fun invokeInline(result: Any?): Any? {
        val collector = collector
        val args = args
        val value = block.callback.invoke(args, this)
        collector!!.dispatch(145660, value, this)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(target: Any?, values: Any?, continuation: Any?): Any? {
        val collector = target as ValueCollector<*>
        val args = values as Array<Any?>
        val completion = continuation as Dispatchable124<*>
        val next = BufferedCollector(completion, block)
        next.collector = collector
        next.args = args
        return next.invokeSuspend(Unit)
    }

    companion object {
        /**
         * True only when what is 1, 2 or 7.
         */
        val Message.isControlMessage: Boolean get() = what == 2 || what == 1 || what == 7
    }
}
