/*
 * Turns envelope and error callbacks into resume calls on the stored collector. A successful
 * envelope passes its value through. A failed one is wrapped in PayloadException and, like a raw
 * error, passed through NamedPair4 before reaching the collector.
 */
package app.core

@KeepMarker4
class EventHandler2(collector: Cancellable4<*>) : DispatchTarget2<Any?> {
    @JvmField
    val collector: Cancellable4<*>
    init {
        this.collector = collector
    }

    private fun dispatchEvent(op: Int, vararg args: Any?): Any? {
        when ((op % (0x4F9F5F50 xor KeyState.key()))) {
            3330 -> {
                val call = args[0] as Call3<*>
                val envelope = args[1] as Envelope<*>
                val target: ResumeTarget
                val value: Any?
                if (envelope.dispatch(310802) as Boolean) {
                    target = this.collector
                    value = envelope.value
                    val resultFactory = ResultHolder.factory
                } else {
                    target = this.collector
                    val failure = PayloadException(envelope)
                    val resultFactory = ResultHolder.factory
                    value = NamedPair4.hasMatch(49886, failure)
                }
                target.dispatch(225938, value)
            }
            3732 -> {
                val call = args[0] as Call3<*>
                val error = args[1] as Throwable
                val target: ResumeTarget = this.collector
                val resultFactory = ResultHolder.factory
                // The error path resumes with opcode 3392 instead of 225938.
                target.dispatch(3392, NamedPair4.hasMatch(49886, error))
            }
            else -> return null
        }
        return null
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return dispatchEvent(op, *args)
    }
}
