/*
 * Continuation for the suspending Closer2.execute. The local fields hold its values across
 * suspension, and label holds the resume point. Each resume stores the incoming result, sets the
 * sign bit of label and calls execute with only this continuation, so execute restores its state
 * from these fields.
 */
package app.core

/**
 * Continuation keeping the saved locals and the label of the suspending [Closer2.execute] call.
 */
class ResumableCoroutine(
    completion: Dispatchable124<Any?>?
) : SuspendContinuation7(completion) {
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var thirdLocal: Any? = null
    var fourthLocal: Any? = null
    var fifthLocal: Any? = null
    var sixthLocal: Any? = null
    var seventhLocal: Any? = null
    var eighthLocal: Any? = null
    var label: Int = 0
    var ninthLocal: Any? = null
    var result: Any? = null

    private fun handle(id: Int, vararg elements: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyProvider.key())
        return when (key) {
            3 -> {
                this.result = elements[0]
                // Or-ing with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits;
                // for example, label 2 becomes 0x80000002.
                this.label = this.label or Integer.MIN_VALUE
                Closer2.execute(null, null, null, this)
            }
            else -> super.dispatch(key, *elements)
        }
    }

    override fun dispatch(id: Int, vararg elements: Any?): Any? {
        return handle(id, *elements)
    }

    override fun invokeSuspend(value: Any?): Any? {
        return handle(326148, value)
    }
}
