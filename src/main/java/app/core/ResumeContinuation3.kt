/*
 * Continuation state for a ProducerFlow collection. On each resume it stores the incoming value,
 * sets the sign bit of state and calls ProducerFlow.collect again, passing itself so collect can
 * read value and state.
 */
package app.core

@KeepAll
class ResumeContinuation3(p: ProducerFlow<*>, completion: Dispatchable124<*>) : SuspendContinuation7(completion) {
    @JvmField
    val context17: ProducerFlow<*> = p

    @JvmField
    var value: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var state = 0

    private fun resume(value: Any?): Any? {
        this.value = value
        // OR-ing in Int.MIN_VALUE sets the top bit and keeps the lower bits. For example, state 1
        // becomes 0x80000001.
        this.state = this.state or Int.MIN_VALUE

        return ProducerFlow.collect(303191, this.context17, this)
    }

    // Selector-coded entry point; unknown selectors go to the base class.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchKey.value())

        return when (selector) {
            // Selector 3 and invokeSuspend both go through resume.
            3 -> resume(os[0])
            else -> super.dispatch(selector, *os)
        }
    }

    @KeepAll
    override fun invokeSuspend(@KeepAll p1: Any?): Any? {

        return resume(p1)
    }
}
